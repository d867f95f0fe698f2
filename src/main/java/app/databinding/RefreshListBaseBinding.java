/*
 * Abstract binding holding a RecyclerView, a SwipeRefreshLayout and a ToolbarBaseBinding; the
 * toolbar's own views are reached through toolbarBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public RefreshListBaseBinding(Object bindings, View root,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            ToolbarBaseBinding toolbarBinding) {
        // Reserves one observed-field slot, where the other base bindings in this package reserve
        // none.
        super(bindings, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ToolbarBaseBinding toolbarBinding;

    
}
