/*
 * Binds a modules layout. The static map puts the modules container at slot 1, the root at slot 0
 * becomes rootLayout, and the dirty flags mark whether a rebind is pending. No variables are
 * bound, so executing bindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class ModulesBinding extends ModulesBindingBase
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public ModulesBinding(View view)
  {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private ModulesBinding(View view, Object[] bindings)
  {
    super(null, view, (LinearLayout)bindings[1], (ConstraintLayout)bindings[0]);
    // All bits are set while constructing; invalidateAll() below replaces this with 1.
    this.dirtyFlags = -1L;
    // rootLayout is bindings[0], so this clears the tag on the root view found by mapBindings.
    this.rootLayout.setTag(null);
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
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this){
      // True from construction or invalidateAll() until executeBindings() sets the flags to 0.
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
  
  /**
   * Sets bit 1 under the lock; requestRebind() runs after the lock is released.
   */
  @Override
  public final void invalidateAll()
  {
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
    viewIds.put(R.id.modulesLayout, 1);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
