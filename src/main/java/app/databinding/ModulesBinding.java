package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

/**
 * Binding with two slots: the root ConstraintLayout at 0 and modulesLayout at 1.
 */
public final class ModulesBinding extends ModulesBindingBase
{
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  
  public ModulesBinding(View view)
  {
    this(view, androidx.databinding.h_2.O(view, 2, null, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private ModulesBinding(View view, Object[] bindings)
  {
    // Slot 0 is the root and also becomes rootLayout, so the layout's root must be a
    // ConstraintLayout for the cast to pass.
    super(null, view, (LinearLayout)bindings[1], (ConstraintLayout)bindings[0]);
    this.dirtyFlags = -1L;
    // This is the same root view that was handed to the base from slot 0.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    M();
  }
  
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
  
  /**
   * Sets bit 1 under the lock; R() runs after the lock is released.
   */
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
    viewIds.put(R.id.modulesLayout, 1);
  }
}
