/*
 * Base binding for a screen with a swipe-to-refresh RecyclerView and an included toolbar; it only
 * stores the three references a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarBaseBinding toolbarBinding;

    public RecyclerRefreshBinding(Object obj, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ToolbarBaseBinding toolbarBinding) {
        // 1 observed field; the subclass handles it as field 0, the toolbar.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
