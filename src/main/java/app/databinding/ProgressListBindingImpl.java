package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class ProgressListBindingImpl extends ProgressListBinding {

  /**
   * Title is slot 1, list 2 and progress bar 3. Slot 0 has no id and is cast to ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  /**
   * Assigned after the superclass constructor returns. The final M() call sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ProgressListBindingImpl(View root) {
    // 4 slots: index 0 plus three ids.
    this(root, h_2.O(root, 4, null, sViewsWithIds));
  }

  private ProgressListBindingImpl(View root, Object[] bindings) {
    // Slot 3 comes first because the superclass takes the progress bar before the list.
    super(null, root, (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
    // Views without a field of their own are only type-checked.
    TextView titleText = (TextView) bindings[1];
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
