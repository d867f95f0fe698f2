package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class RadioChoiceBindingImpl extends RadioChoiceBinding {

  /**
   * Title is slot 1, group 2, pro button 3 and the for-fun button 4. Slot 0 has no id and is cast
   * to ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.radioGroup, 2);
    sViewsWithIds.put(R.id.rbPro, 3);
    sViewsWithIds.put(R.id.rbForFun, 4);
  }

  /**
   * Assigned after the superclass constructor returns. The invalidateAll() call that ends the constructor sets
   * it to 1.
   */
  public long dirtyFlags = -1L;

  public RadioChoiceBindingImpl(View root) {
    // 5 slots: index 0 plus four ids, so the highest index is 4.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private RadioChoiceBindingImpl(View root, Object[] bindings) {
    // Slot 2 comes before slot 3 because the superclass takes the group before the pro button.
    super(null, root, (RadioGroup) bindings[2], (RadioButton) bindings[3]);
    // Views without a field of their own are only type-checked.
    RadioButton forFunRadioButton = (RadioButton) bindings[4];
    TextView titleText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so requestRebind() runs only after the fields and the root tag are in place.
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
