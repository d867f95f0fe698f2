/*
 * Concrete binding for a layout that includes a toolbar layout next to a WebView and a
 * ProgressBar. The included toolbar has its own ToolbarBaseBinding, which this binding adopts as a
 * child and keeps in step: invalidation, pending-binding checks, binding execution and lifecycle
 * owner changes are all passed on to it. Toolbar change reports arrive through onFieldChange() and
 * set bit 0x1 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class ToolbarWebViewBindingImpl extends ToolbarWebViewBinding {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 4 is the bindings array size. The include sits inside the root (index 0) and its binding
    // goes into slot 1, while webView and progressBar take slots 2 and 3.
    includedLayouts = new IncludedLayouts(4);
    includedLayouts.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  /**
   * Bit 0x1 marks a reported toolbar change. invalidateAll() writes 0x2 and replaces any earlier bits.
   */
  public long dirtyFlags = -1L;

  public ToolbarWebViewBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, includedLayouts, sViewsWithIds));
  }

  private ToolbarWebViewBindingImpl(View root, Object[] bindings) {
    super(null, root, (ProgressBar) bindings[3], (ToolbarBaseBinding) bindings[1],
        (WebView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the included toolbar binding to this one.
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
      // After this call, the toolbar's own rebind requests are forwarded to this binding instead
      // of being scheduled separately.
      setContainedBinding(containedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // This binding's flags are cleared first, then the toolbar's pending bindings are run.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // For example, if this binding's flags are 0 but the toolbar is still dirty, the method
    // returns true.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    // Order: this binding is set to 2, then the toolbar is reset, then requestRebind() is called.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBaseBinding) obj, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // For example, the call (0, toolbar, 0) with flags at 0 leaves them at 0x1 and returns true.
      // Any other fieldId returns false and leaves the flags unchanged.
      case 0: {
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the toolbar's lifecycle-aware observations follow the same
    // owner.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
