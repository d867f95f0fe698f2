/*
 * Concrete binding for a list layout with a title, a RecyclerView and a ProgressBar. The
 * constructor maps the three tagged views plus the root, passes the progress bar and the list to
 * ProgressListBinding, and attaches itself to the root view. dirtyFlags is the only state:
 * invalidateAll() sets it to 1, executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class ProgressListBindingImpl extends ProgressListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  /**
   * Assigned after the superclass constructor returns. The final invalidateAll() call sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ProgressListBindingImpl(View root) {
    // Size 4: slot 0 is the root ConstraintLayout, and slots 1 to 3 come from sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ProgressListBindingImpl(View root, Object[] bindings) {
    // The progress bar (slot 3) is passed before the list (slot 2), matching the superclass
    // constructor's parameter order.
    super(null, root, (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
    // Views without a field of their own are only type-checked.
    TextView titleText = (TextView) bindings[1];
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
