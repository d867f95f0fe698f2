/*
 * Binds a layout whose ConstraintLayout holds a single CheckBox. The public constructor has
 * mapBindings fill a two-slot array from the id table. The private constructor passes the checkbox
 * to the base class, tags the root view and calls invalidateAll. dirtyFlags, guarded by this
 * object's lock, is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

/**
 * No value here is observed: onFieldChange always returns false, so dirtyFlags changes only through invalidateAll and executeBindings.
 */
public final class CheckboxBinding extends CheckboxBindingBase {
    /**
     * Static table from view id to array slot, filled once and shared by every instance; slot 0 is
     * left for the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox,1);
    }

    public CheckboxBinding(View rootView) {
        // 2 is the array size: slot 0 plus the checkbox's slot 1.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 2, null, viewIds));
    }

    private CheckboxBinding(View view, Object[] bindings) {
        super(null, view, (CheckBox) bindings[1]);
        // -1 sets every bit, so hasPendingBindings reports pending work until invalidateAll narrows the flags to 1 or executeBindings clears
        // them.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Stored as a keyed tag, which is separate from the plain tag cleared above.
        view
                .setTag(com.meltatix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1;
            }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
