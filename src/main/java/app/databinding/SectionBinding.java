/*
 * Binds a list section layout. The static map gives the section title slot 1 and the list slot 2,
 * and the constructor maps the view tree into three slots with the root at 0 and passes the list
 * to the base. Dirty flags mark a pending rebind, and executeBindings only clears them because
 * there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class SectionBinding extends SectionBindingBase
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public SectionBinding(View view)
  {
    // Three slots: the root at 0 plus the two IDs in VIEW_IDS.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private SectionBinding(View view, Object[] bindings)
  {
    super(null, view, (RecyclerView)bindings[2]);
    // Every bit is set until invalidateAll() below lowers the flags to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  /**
   * True from invalidateAll() until executeBindings() clears the flags.
   */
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
    // The flag is set under the lock, and requestRebind() runs after the lock is released.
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
    viewIds.put(R.id.tvSectionTitle, 1);
    VIEW_IDS.put(R.id.recyclerView, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
