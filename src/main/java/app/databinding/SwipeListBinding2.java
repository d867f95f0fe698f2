/*
 * Binds a list screen with an included toolbar, a swipe refresh layout, a recycler view and a
 * progress bar. It binds no values of its own. dirtyFlags gets 0x2 from invalidateAll() and 0x1
 * when the toolbar reports a change through slot 0, and executeBindings() clears both and flushes
 * the toolbar. hasPendingBindings() also counts the toolbar's pending work, and the toolbar shares
 * this binding's lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class SwipeListBinding2 extends SwipeListBaseBinding  {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public SwipeListBinding2(View view) {
    // 5 slots: the root at 0, the toolbar include at 1, and ids 2 to 4.
    this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
  }

  private SwipeListBinding2(View view, Object[] bindings) {
    super(null, view, (ProgressBar) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBaseBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding includedBinding = this.toolbar;
    if (includedBinding != null) {
      // Makes this binding the toolbar's parent, so a rebind the toolbar requests goes through
      // this binding.
      setContainedBinding(includedBinding);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    // Declares that slot 1 inside the root (index 0) holds the included layout_toolbar, so
    // bindings[1] receives its binding.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Flushes the toolbar on every pass, since no flag of this binding gates it.
    executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    if(toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    // Invalidates the toolbar before the rebind request, so both run in the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole included binding
  private boolean onChangeToolbar(ToolbarBaseBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            // Setting 0x1 keeps hasPendingBindings() true until the next executeBindings() clears
            // it.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
