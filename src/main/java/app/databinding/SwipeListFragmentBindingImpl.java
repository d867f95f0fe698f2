package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

/**
 * Slot 2 is passed as the list and slot 1 as the swipe refresh layout. Only slot 3 gets no field.
 */
public final class SwipeListFragmentBindingImpl extends RefreshListBaseBinding2 {

  /**
   * Maps each view id to the slot the constructor reads. Slot 0 has no id here and is cast to
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.fragmentContainerView, 3);
  }

  /**
   * Assigned after the superclass constructor returns. The invalidateAll() call that ends the constructor
   * replaces it with 1.
   */
  public long dirtyFlags = -1L;

  public SwipeListFragmentBindingImpl(View root) {
    // 4 is one more than the highest mapped slot, 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private SwipeListFragmentBindingImpl(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
    // Views without a field of their own are only type-checked.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so requestRebind() is reached only after the fields and the root tag are set.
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
