/*
 * Abstract binding base that stores a RecyclerView and a SwipeRefreshLayout after calling the
 * ViewDataBinding constructor with zero observed fields; subclasses supply both views.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 持有RecyclerView和SwipeRefreshLayout的布局基类
 */
public abstract class RefreshListBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBaseBinding2(Object obj, View view, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
