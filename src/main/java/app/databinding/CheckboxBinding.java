package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

/**
 * No value here is observed: P always returns false, so dirtyFlags changes only through M and H.
 */
public final class CheckboxBinding extends CheckboxBindingBase {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox,1);
    }

    public CheckboxBinding(View rootView) {
        // 2 is one above the highest slot, 1; slot 0 is read as the root ConstraintLayout and slot
        // 1 as the checkbox.
        this(rootView, ViewDataBinding.O(rootView, 2, null, viewIds));
    }

    private CheckboxBinding(View view, Object[] bindings) {
        super(null, view, (CheckBox) bindings[1]);
        // -1 sets every bit, so K reports pending work until M narrows the flags to 1 or H clears
        // them.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        view
                .setTag(com.meltatix.R.id.dataBinding, this);
        M();
    }

    @Override
    public final void H() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void M() {
            synchronized (this) {
                this.dirtyFlags = 1;
            }
            R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        return false;
    }
}
