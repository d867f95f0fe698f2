/*
 * Concrete binding for a layout with a SwipeRefreshLayout and a RecyclerView, built on
 * SimpleRootBinding, which has no view fields. The constructor maps both views, checks their
 * types, clears the root's layout tag and registers itself on the root. dirtyFlags is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class SwipeListRootBindingImpl extends SimpleRootBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Assigned after the superclass constructor returns. The invalidateAll() call that ends the constructor sets
   * it to 1.
   */
  public long dirtyFlags = -1L;

  public SwipeListRootBindingImpl(View root) {
    // Size 3: the root is in slot 0, swipeRefreshLayout in slot 1 and recyclerView in slot 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private SwipeListRootBindingImpl(View root, Object[] bindings) {
    super(null, root);
    // Views without a field of their own are only type-checked.
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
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
    // The read is locked so that a flag set by invalidateAll() on another thread is seen.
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
    // No fields are observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
