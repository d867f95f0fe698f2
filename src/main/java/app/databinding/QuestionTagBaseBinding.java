package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding one tag TextView, set once in the constructor and final afterwards.
 */
public abstract class QuestionTagBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final TextView questionTagText;

    public QuestionTagBaseBinding(Object bindingComponent, View root, TextView questionTagText) {
        super(bindingComponent, root, 0);

        this.questionTagText = questionTagText;

    }
}
