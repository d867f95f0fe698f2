/*
 * Binds a list under swipe-to-refresh. The static map puts the refresh layout at slot 1 and the
 * list at slot 2, and the constructor maps the view tree into three slots with the root at 0 and
 * hands both views to the base. Dirty flags mark whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class RefreshListBinding extends RefreshListBindingBase
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public RefreshListBinding(View view)
  {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private RefreshListBinding(View view, Object[] bindings)
  {
    // The base takes the list first, so slot 2 precedes slot 1 here.
    super(null, view, (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
    // Every bit is set until invalidateAll() below lowers the flags to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on its root view so it can be retrieved from the view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears all flags, so hasPendingBindings() reports false until invalidateAll() runs again.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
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
  public final void invalidateAll()
  {
    // The flags are set under the lock, but requestRebind() runs after the lock is released.
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int index, Object value, int fieldId)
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

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
