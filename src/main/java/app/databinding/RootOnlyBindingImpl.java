/*
 * Concrete binding for a layout whose only mapped view is the root. It clears the root's layout
 * tag, registers itself under R.id.dataBinding and queues one rebind. dirtyFlags goes from -1, to
 * 1 from invalidateAll(), then to 0 once executeBindings() runs.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class RootOnlyBindingImpl extends RootOnlyBinding {


  /**
   * Starts at -1 and is replaced with 1 by the invalidateAll() call at the end of the constructor.
   */
  public long dirtyFlags = -1L;

  public RootOnlyBindingImpl(View root) {
    // Count 1 and no id table: only the root is mapped, into slot 0.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }

  private RootOnlyBindingImpl(View root, Object[] bindings) {
    // Arguments follow RootOnlyBinding's root-first order.
    super(root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after the root tag is set, so requestRebind() runs on a finished object.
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
