package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.meltatix.R;

public final class TextOnlyBinding extends TextOnlyBaseBinding {

    public long mDirtyFlags;

    public TextOnlyBinding(View root) {
        // With a count of 1 and no id map, only slot 0 is read; it must be a TextView or the cast
        // throws.
        super(null, root, (TextView) androidx.databinding.ViewDataBinding.O(root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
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
    public boolean P(int index, int fieldId, Object o) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only; textView is never written here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
