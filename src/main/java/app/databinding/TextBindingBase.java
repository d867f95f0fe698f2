package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Wraps one message view. The field is final and assigned only here.
 */
public abstract class TextBindingBase extends androidx.databinding.h_2 {
    public final TextView messageText;

    public TextBindingBase(Object _bindingComponent, View _root, TextView messageText) {
        super(_root, 0, _bindingComponent);
        this.messageText = messageText;
    }

    public static final int layoutFlag = 0;

}
