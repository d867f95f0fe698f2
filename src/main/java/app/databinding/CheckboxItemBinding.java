/*
 * Binds a checkbox item layout. The static map gives the checkbox slot 1, and the constructor maps
 * the view tree into a two-slot array and hands the checkbox to the base. The dirty flags track
 * whether a rebind is pending, and with no variables or observed fields, executeBindings only
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class CheckboxItemBinding extends CheckableItemBinding
{
  public static final SparseIntArray VIEW_IDS;
  /**
   * Pending-rebind bits, read and written only inside synchronized(this); any nonzero value means
   * a rebind is due.
   */
  public long dirtyFlags;
  
  public CheckboxItemBinding(View view)
  {
    // Two slots: 0 holds the root ConstraintLayout and 1 holds the checkbox from VIEW_IDS.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private CheckboxItemBinding(View view, Object[] bindings)
  {
    super(null, view, (CheckBox)bindings[1]);
    // Every bit is set until invalidateAll() below lowers the flags to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on its root view so it can be retrieved from the view later.
    view.setTag(com.meltatix.R.id.dataBinding, this);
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
    viewIds.put(R.id.checkbox, 1);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
