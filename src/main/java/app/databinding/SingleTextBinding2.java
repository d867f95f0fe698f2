/*
 * Concrete binding for a layout whose root is itself a TextView. The constructor maps a single
 * slot, passes that view up as TextBaseBinding.text, clears its tag, stores itself on the root and
 * marks itself dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.meltatix.R;

public final class SingleTextBinding2 extends TextBaseBinding {

    public long mDirtyFlags = -1L;

    public SingleTextBinding2(View view) {
        // The mapping happens inside the super call, because no private constructor receives the
        // array here.
        super(null, view, (TextView) bindings(view)[0]);
        text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // With size 1 and no id map, only the root is collected, in slot 0.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
