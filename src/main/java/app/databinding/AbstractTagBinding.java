/*
 * Keeps the single tag text view that TagBinding's constructor finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTagBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView tvTag;

    public AbstractTagBinding(Object _bindingComponent, View _root, TextView tvTag) {
        super(_bindingComponent, _root, 0);
        this.tvTag = tvTag;
    }
}
