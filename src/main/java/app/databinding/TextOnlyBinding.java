/*
 * Binds a layout whose root view is one TextView, stored as textView in TextOnlyBaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.meltatix.R;

public final class TextOnlyBinding extends TextOnlyBaseBinding {

    public long mDirtyFlags;

    public TextOnlyBinding(View root) {
        // With one slot and no id map, mapBindings returns only the root, which is cast to
        // TextView and throws if the root is another type.
        super(null, root, (TextView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        // textView is the same object as the root, so the root's layout tag is cleared here.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
