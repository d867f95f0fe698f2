package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.meltatix.R;

public final class RootOnlyBindingImpl extends RootOnlyBinding {


  public long dirtyFlags = -1L;

  public RootOnlyBindingImpl(View root) {
    // One slot and no id map, so only slot 0 is read.
    this(root, h_2.O(root, 1, null, null));
  }

  private RootOnlyBindingImpl(View root, Object[] bindings) {
    // No views are passed. This superclass takes the root first.
    super(root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after the root tag is set, so R() runs on a finished object.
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
