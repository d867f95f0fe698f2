/*
 * Binds a layout of four CardViews and an included toolbar. mapBindings fills a six-slot array
 * from the id table and the toolbar include. The private constructor passes three cards and the
 * toolbar binding to the base class, links the toolbar as a contained binding and calls
 * invalidateAll. Pending state is dirtyFlags, under this object's lock, plus the toolbar's own:
 * invalidateAll marks both, executeBindings clears the flags and then runs the toolbar, and
 * onFieldChange marks the flags when the toolbar reports change 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class FourCardsBinding extends CardsBindingBase {
    public static final IncludedLayouts toolbarInclude;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(6);
        toolbarInclude = layouts;
        // Slot 1 is the toolbar include, so the card ids start at 2, and the 6 passed to mapBindings is one
        // above the last slot, 5.
        layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.first, 2);
        viewIds.put(R.id.second, 3);
        viewIds.put(R.id.third, 4);
        viewIds.put(R.id.fourth, 5);
    }

    public FourCardsBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, toolbarInclude, viewIds));
    }

    private FourCardsBinding(View view, Object[] bindings) {
        // Arguments go by slot: 2 is first, 5 is fourth, 3 is second and 1 is the toolbar binding;
        // the third card, in slot 4, has no base field.
        super(null, view, (CardView) bindings[2], (CardView) bindings[5], (CardView) bindings[3], (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Makes this binding the toolbar binding's container; the link is skipped when the field
        // is null.
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view
                .setTag(R.id.dataBinding, this);

        invalidateAll();
        // View with an id that has no field in the base binding
        CardView cardView = (CardView) bindings[4];
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Called after the flags are cleared, so one pass covers both this binding and the
        // toolbar.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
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
                // invalidateAll sets value 2 and onFieldChange ORs in 1 on a toolbar change, so the flags can read 3.
                this.dirtyFlags = 2;
            }
            this.toolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Field 0 is the toolbar; changes on any other index are ignored and trigger no rebind.
        if (i != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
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
        // Passes the same owner on, so both bindings use one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
