/*
 * Holds the tag text view of the inner question tag layout and offers a static inflate that builds
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatix.R;

public abstract class QuestionTagBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final TextView questionTagText;

    public QuestionTagBaseBinding(Object bindingComponent, View root, TextView questionTagText) {
        super(bindingComponent, root, 0);

        this.questionTagText = questionTagText;

    }

    /**
     * Passes no binding component. The data binding library picks the concrete subclass returned
     * for R.layout.layout_home_inner_question_tag.
     */
    public static QuestionTagBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_home_inner_question_tag, root, attachToRoot, null);
    }
}
