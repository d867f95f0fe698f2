/*
 * Keeps a list screen's views, a RecyclerView, a SwipeRefreshLayout and a text view named for
 * empty results, with the constructor taking the empty-result view first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractSwipeListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView emptyResultTextView;

    public AbstractSwipeListBinding(Object _bindingComponent, View _root, TextView emptyResultTextView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.emptyResultTextView = emptyResultTextView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
