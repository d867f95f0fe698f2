/*
 * Holds one TextView as a final field set by a subclass constructor, with no observable fields
 * registered (count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView messageText;

    public TextBindingBase(Object _bindingComponent, View _root, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }

    public static final int layoutFlag = 0;

}
