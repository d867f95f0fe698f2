/*
 * Binds a refreshable list layout that includes a toolbar layout. The static block places the
 * include at slot 1 and maps the refresh layout, list and fragment container to slots 2 to 4, and
 * the constructor marks the toolbar as a contained binding. Invalidation, execution, pending
 * checks and the lifecycle owner are each passed on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class ToolbarListBinding2 extends RefreshListBaseBinding
{
  /**
   * Initialized at its declaration, which runs before the static block below fills it in.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public ToolbarListBinding2(View view)
  {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, INCLUDES, VIEW_IDS));
  }

  // the views are looked up once and handed to the base binding
  private ToolbarListBinding2(View view, Object[] bindings)
  {
    super(null, view, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (ToolbarBaseBinding)bindings[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // the included toolbar binding is contained in this one
    androidx.databinding.ViewDataBinding includedBinding = this.toolbarBinding;
    if (includedBinding != null)
      setContainedBinding(includedBinding);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // Runs the toolbar's pending bindings after this binding's flags are cleared and its lock is
    // released.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0)
        return true;
    }
    // The toolbar is asked only after this lock is released, so the two locks are never held
    // together.
    if (this.toolbarBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // invalidateAll() sets bit 2 and onFieldChange() sets bit 1, so the two causes stay apart.
      this.dirtyFlags = 2L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object value, int fieldId)
  {
    boolean changed = false;
    if (index != 0)
      return false;
    // Example: (0, x, 0) sets bit 0 and returns true, while (0, x, 5) and (1, x, 0) return false
    // without touching the flags.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner value)
  {
    super.setLifecycleOwner(value);
    this.toolbarBinding.setLifecycleOwner(value);
  }

  static
  {
    // Within slot 0, the root, the layout_toolbar include is bound into slot 1, which the
    // constructor reads as a ToolbarBaseBinding.
    INCLUDES.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.swipeRefreshLayout, 2);
    VIEW_IDS.put(R.id.recyclerView, 3);
    VIEW_IDS.put(R.id.fragmentContainerView, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }
}
