/*
 * Holds one TextView for layouts made of a single text element.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final TextView textView;

    public TextOnlyBaseBinding(Object bindingComponent, View root, TextView textView) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);

        this.textView = textView;

    }


}
