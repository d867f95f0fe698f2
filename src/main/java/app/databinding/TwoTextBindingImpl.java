/*
 * Concrete binding for a two-line text layout. The name and description TextViews are mapped from
 * slots 1 and 2 and passed to TwoTextBinding, and the binding then attaches itself to the root.
 * dirtyFlags alone tracks whether the queued rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class TwoTextBindingImpl extends TwoTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContentName, 1);
    sViewsWithIds.put(R.id.tvContentDescription, 2);
  }

  /**
   * Starts at -1. invalidateAll() in the constructor sets it to 1, and executeBindings() clears it
   * to 0.
   */
  public long dirtyFlags = -1L;

  public TwoTextBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private TwoTextBindingImpl(View root, Object[] bindings) {
    // Description comes from slot 2 and name from slot 1, the reverse of the id table order.
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Last, so requestRebind() runs after the root tag is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
