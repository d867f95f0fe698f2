/*
 * Finds a compact video card's views by id, passes six of them to its abstract parent and tracks
 * one dirty bit for the data binding library. The constructor maps the views, tags the root with
 * this binding and then marks itself dirty. The layout has no variables, so executeBindings() only
 * clears the flag, and setVariable() and onFieldChange() handle nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class CompactVideoCardBinding extends AbstractCompactVideoCardBinding {


    /**
     * Maps each view id to its slot in the array mapBindings() fills; slot 0 is not listed and is
     * read as the ConstraintLayout whose plain tag is cleared.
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

    public CompactVideoCardBinding(View root) {
        // Eight slots: the seven mapped ids in slots 1 to 7 plus slot 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, VIEW_ID_MAP));
    }

    private CompactVideoCardBinding(View root, Object[] bindings) {
        // Slots are chosen to match the parent's parameter order, with the lock icon from 4 before
        // the thumbnail from 2; thumbnailLayout in slot 1 is mapped but not kept.
        super(null, root,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so requestRebind() is called on a finished binding.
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
