/*
 * Binds a tag selection screen with an app bar and collapsing toolbar, a radio group with two
 * buttons, a tags list, a swipe-to-refresh list and an included toolbar. mapBindings fills a
 * ten-slot array from the id table and the toolbar include. The private constructor passes six of
 * those views plus the toolbar binding to RadioListBindingBase and links the toolbar as a
 * contained binding. dirtyFlags, under this object's lock, and the toolbar's own state track
 * pending work: invalidateAll marks both, onFieldChange sets bit 1 on toolbar change 0, and
 * executeBindings clears the flags and runs the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltatix.R;

public final class TagSelectionBinding extends RadioListBindingBase {
    public static final IncludedLayouts toolbarInclude;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(10);
        toolbarInclude = layouts;
        // Slot 0 includes layout_toolbar into slot 1, so the id table runs from 2 to 9, one below
        // the size of 10.
        layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 2);
        viewIds.put(R.id.collapsingToolbar, 3);
        viewIds.put(R.id.radioGroup, 4);
        viewIds.put(R.id.rbPosition, 5);
        viewIds.put(R.id.rbInterest, 6);
        viewIds.put(R.id.rvTags, 7);
        viewIds.put(R.id.swipeRefreshLayout, 8);
        viewIds.put(R.id.recyclerView, 9);
    }

    public TagSelectionBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, toolbarInclude, viewIds));
    }

    private TagSelectionBinding(View view, Object[] bindings) {
        // Argument order is not slot order: rbInterest (6) comes before rbPosition (5), and
        // recyclerView (9) before rvTags (7).
        super(null, view, (RadioGroup) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[8], (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Links the toolbar binding to this one as its container, when one was created.
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view
                .setTag(R.id.dataBinding, this);

        invalidateAll();
        // Views with ids that have no field in the base binding
        AppBarLayout appbar = (AppBarLayout) bindings[2];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Called after the flags are reset, so the toolbar is bound in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
          // This binding's own flags are checked first; the toolbar's hasPendingBindings is asked only when they
          // are 0.
          synchronized (this) {
              if (this.dirtyFlags != 0) {
                  return true;
              }
          }
          if (this.toolbar.hasPendingBindings()) {
              return true;
          }
        return false;
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                // invalidateAll sets value 2 and onFieldChange ORs in 1, so a toolbar change after invalidateAll leaves the flags at
                // 3.
                this.dirtyFlags = 2;
            }
            this.toolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field 0, the toolbar binding, is handled.
        if (i != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        // Other change ids return false, so no rebind follows.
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
        // Hands the toolbar the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
