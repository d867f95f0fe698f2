/*
 * Keeps the views of a swipe refresh list screen and its included toolbar binding for a subclass
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ToolbarBaseBinding toolbar;

  public SwipeListBaseBinding(Object bindingComponent, View view,
      ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBaseBinding toolbar) {
    // One observable slot; SwipeListBinding2 uses slot 0 for the toolbar's change callbacks.
    super(bindingComponent, view, 1);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

}
