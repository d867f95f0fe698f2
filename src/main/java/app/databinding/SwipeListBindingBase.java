/*
 * Holds a RecyclerView, a SwipeRefreshLayout and a nested toolbar binding for a subclass to fill.
 * Unlike the other bases, it reserves one observable local field, which ToolbarListBinding's
 * onFieldChange treats as the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView list;
    public final SwipeRefreshLayout swipeLayout;
    /**
     * A nested binding rather than a View; ToolbarListBinding fills it from its include slot.
     */
    public final ToolbarBaseBinding toolbarBinding;

    public SwipeListBindingBase(Object _bindingComponent, View _root, RecyclerView list, SwipeRefreshLayout swipeLayout, ToolbarBaseBinding toolbarBinding) {
        // Passes 1 where the other bases pass 0. ToolbarListBinding's onFieldChange handles exactly one local
        // field id, 0.
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.swipeLayout = swipeLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
