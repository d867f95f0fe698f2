/*
 * Wraps an instructor profile layout. One tree walk fills a five-slot array (the root plus four
 * ids), three of those views go to ThumbnailTextBindingBase, and the card container is only cast.
 * No variables are declared, so invalidateAll, hasPendingBindings and executeBindings just set,
 * test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class InstructorProfileBinding extends ThumbnailTextBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.ivProfileImage, 2);
        sViewsWithIds.put(R.id.tvInstructorName, 3);
        sViewsWithIds.put(R.id.tvInstructorDescription, 4);
    }

    public InstructorProfileBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private InstructorProfileBinding(View root, Object[] bindings) {
        // Slot 4, the description, is passed before slot 3, the name, to match the parent's
        // parameter order.
        super(null, root, (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Views without a field are only type-checked.
        CardView profileLayout = (CardView) bindings[1];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance again from the root view instead of building a second one.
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
