/*
 * Binds a layout with no id'd views. mapBindings is asked for a single slot, the root, and the
 * binding keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class RootLayoutBinding extends AbstractDataBinding  {

    /**
     * All bits are set at start, so hasPendingBindings reports pending changes until executeBindings clears them.
     */
    public long dirtyFlags = -1;

    public RootLayoutBinding(View view) {
        // One slot and no index table, so views[0] is the root and nothing else is mapped.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private RootLayoutBinding(View view, Object[] views) {
        super(view, null);

        // The root must be a ConstraintLayout or this cast throws.
        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // After this call dirtyFlags is 1 rather than the initial -1, and a rebind is scheduled.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
