/*
 * Finds a course card's views by id and hands six of them to CardDetailBinding, using the same
 * id-to-slot layout as the compact video card. After construction the root carries this binding as
 * its dataBinding tag, and the dirty flag reads 1 until the library runs executeBindings(), which
 * sets it to 0. The layout has no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class CourseCardBinding extends CardDetailBinding {

    /**
     * Seven ids fill slots 1 to 7; thumbnailLayout in slot 1 is found but not passed on.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        VIEW_ID_MAP.put(R.id.thumbnailLayout, 1);
        VIEW_ID_MAP.put(R.id.ivThumbnail, 2);
        VIEW_ID_MAP.put(R.id.tvDuration, 3);
        VIEW_ID_MAP.put(R.id.ivLock, 4);
        VIEW_ID_MAP.put(R.id.tvInstructorCareer, 5);
        VIEW_ID_MAP.put(R.id.tvTitle, 6);
        VIEW_ID_MAP.put(R.id.tvDescription, 7);
    }

    public CourseCardBinding(View root) {
        // The count 8 is one more than the highest slot, 7.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, VIEW_ID_MAP));
    }

    private CourseCardBinding(View root, Object[] bindings) {
        super(null, root,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind only after the root is tagged, so the pending
        // pass finds a finished binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
