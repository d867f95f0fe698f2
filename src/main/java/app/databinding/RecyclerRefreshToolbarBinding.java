/*
 * Concrete binding for the refreshable list screen. mapBindings fills a four-slot array from the
 * id table and the toolbar include. The private constructor passes the list, the refresh layout
 * and the toolbar binding to RecyclerRefreshBinding, links the toolbar as a contained binding and
 * calls invalidateAll. Rebinding is tracked in dirtyFlags, under this object's lock, together with
 * the toolbar's own state: invalidateAll marks both and requests a rebind, onFieldChange sets bit
 * 1 on a toolbar change, and executeBindings clears the flags before running the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class RecyclerRefreshToolbarBinding extends RecyclerRefreshBinding {
    public static final IncludedLayouts toolbarInclude;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(4);
        toolbarInclude = layouts;
        // Slot 1 is the toolbar include, so swipeRefreshLayout and recyclerView take slots 2 and
        // 3, and 4 is passed to mapBindings as one above the last slot.
        layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.swipeRefreshLayout,2);
        viewIds.put(R.id.recyclerView, 3);
    }

    public RecyclerRefreshToolbarBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, toolbarInclude, viewIds));
    }

    private RecyclerRefreshToolbarBinding(View view, Object[] bindings) {
        // Slot 3 is the RecyclerView and slot 2 the SwipeRefreshLayout, passed in the base
        // constructor's order rather than slot order.
        super(null, view, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // This binding becomes the toolbar binding's container; no link is made if mapBindings
        // produced no toolbar binding.
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view
                .setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // reset.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
          // The toolbar's hasPendingBindings is asked only when this binding's own flags are 0.
          synchronized (this) {
              if (this.dirtyFlags != 0) {
                  return true;
              }
          }
          if (this.toolbarBinding.hasPendingBindings()) {
              return true;
          }

        return false;
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                // invalidateAll sets value 2. onFieldChange ORs in 1 when field 0 reports change id 0, so the flags can
                // read 3.
                this.dirtyFlags = 2;
            }
            this.toolbarBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Field 0 is the toolbar binding, the one observed field the base class reserves.
        if (i != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        // A change id other than 0 leaves the flags untouched and returns false, so no rebind is
        // requested.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
