package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

/**
 * Binding for a pull-to-refresh list: swipeRefreshLayout is slot 1 and the RecyclerView is slot 2.
 */
public final class RefreshListBinding extends RefreshListBindingBase
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public RefreshListBinding(View view)
  {
    this(view, androidx.databinding.h_2.O(view, 3, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private RefreshListBinding(View view, Object[] bindings)
  {
    // Slot 2 is passed before slot 1 because the base takes the RecyclerView first.
    super(null, view, (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
    // Every bit is set until M() below lowers the flags to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    M();
  }
  
  /**
   * Clears all flags, so K() reports false until M() runs again.
   */
  @Override
  public final void H()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean K()
  {
    synchronized (this){
      if(dirtyFlags != 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  }
  
  @Override
  public final void M()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    R();
  }
  
  @Override
  public final boolean P(int index, int fieldId, Object value)
  {
    return false;
  }
  
  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.swipeRefreshLayout, 1);
    VIEW_IDS.put(R.id.recyclerView, 2);
  }
}
