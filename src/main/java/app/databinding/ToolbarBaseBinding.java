/*
 * Abstract binding holding an AppCompat Toolbar and a title TextView from a subclass and observing
 * no fields; RefreshListBaseBinding keeps one of these.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public ToolbarBaseBinding(Object bindings, View root,
            Toolbar toolbar, TextView title) {
        super(bindings, root, 0);
        this.toolbar = toolbar;
        this.title = title;
    }

    public final Toolbar toolbar;

    public final TextView title;

    

}
