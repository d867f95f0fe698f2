package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends h_2 {

  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ToolbarBaseBinding toolbar;

  /**
   * Callers pass arguments by position: progressBar, recyclerView, swipeRefreshLayout, then the
   * toolbar. SwipeListBinding2's slots run in the reverse order.
   */
  public SwipeListBaseBinding(Object bindingComponent, View view,
      ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBaseBinding toolbar) {
    super(view, 1, bindingComponent);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

}
