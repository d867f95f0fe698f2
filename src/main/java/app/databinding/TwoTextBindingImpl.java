package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.meltatix.R;

public final class TwoTextBindingImpl extends TwoTextBinding {

  /**
   * Name text is slot 1 and description slot 2. Slot 0 has no id and is cast to ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContentName, 1);
    sViewsWithIds.put(R.id.tvContentDescription, 2);
  }

  public long dirtyFlags = -1L;

  public TwoTextBindingImpl(View root) {
    // 3 slots: index 0 plus two ids.
    this(root, h_2.O(root, 3, null, sViewsWithIds));
  }

  private TwoTextBindingImpl(View root, Object[] bindings) {
    // Slot 2 goes first because the superclass takes the description before the name.
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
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
