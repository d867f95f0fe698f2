/*
 * Holds the list, the swipe-to-refresh container and the included toolbar's own binding for
 * ListRefreshBinding, which finds them and passes them in. Keeping the toolbar as a binding rather
 * than a view lets the subclass forward invalidation and the lifecycle owner to it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ListRefreshBindingBase extends ViewDataBinding
{

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarBaseBinding toolbar;
    public ListRefreshBindingBase(Object _bindingComponent, android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , ToolbarBaseBinding toolbar) {
        // There is one local field, id 0, which ListRefreshBinding.onFieldChange routes to the toolbar.
        super(_bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

}
