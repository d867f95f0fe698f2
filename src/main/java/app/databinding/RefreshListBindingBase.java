/*
 * Holds a list and its swipe-to-refresh container, set once by the constructor from views a
 * subclass found; the parent binding is told of zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBindingBase extends androidx.databinding.ViewDataBinding
{
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  
  public RefreshListBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout)
  {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
