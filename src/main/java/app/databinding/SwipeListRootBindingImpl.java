package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class SwipeListRootBindingImpl extends SimpleRootBinding {

  /**
   * The refresh layout is slot 1 and the list slot 2. Slot 0 has no id and is cast to
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Assigned after the superclass constructor returns. The M() call that ends the constructor sets
   * it to 1.
   */
  public long dirtyFlags = -1L;

  public SwipeListRootBindingImpl(View root) {
    // 3 slots: index 0 plus two ids.
    this(root, h_2.O(root, 3, null, sViewsWithIds));
  }

  private SwipeListRootBindingImpl(View root, Object[] bindings) {
    // No views are passed because the superclass holds none.
    super(null, root);
    // Views without a field of their own are only type-checked.
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Last, so R() runs after the root tag is set.
    M();
  }

  @Override
  public final void H() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean K() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void M() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object obj) {
    return false;
  }

}
