/*
 * Finds the views of a content-details row by id, hands eight of them to
 * AbstractContentDetailsBinding and keeps a dirty flag in step with the data binding library.
 * Construction fills the parent's fields, registers this binding as the root's dataBinding tag and
 * calls invalidateAll(), which asks for a rebind. With no variables or observed fields, a rebind
 * only resets the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class ContentDetailsBinding extends AbstractContentDetailsBinding {

    /**
     * Eleven ids map to slots 1 to 11; cardView, ivStar and thumbnailLayout are mapped but not
     * passed to the parent.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as dirty until executeBindings() runs.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        VIEW_ID_MAP.put(R.id.cardView, 1);
        VIEW_ID_MAP.put(R.id.ivContentImage, 2);
        VIEW_ID_MAP.put(R.id.rvTags, 3);
        VIEW_ID_MAP.put(R.id.ivLock, 4);
        VIEW_ID_MAP.put(R.id.tvDuration, 5);
        VIEW_ID_MAP.put(R.id.ivStar, 6);
        VIEW_ID_MAP.put(R.id.tvRating, 7);
        VIEW_ID_MAP.put(R.id.thumbnailLayout, 8);
        VIEW_ID_MAP.put(R.id.ivInstructorImage, 9);
        VIEW_ID_MAP.put(R.id.tvTitle, 10);
        VIEW_ID_MAP.put(R.id.tvDescription, 11);
    }

    public ContentDetailsBinding(View root) {
        // Twelve slots cover slot 0 plus the eleven mapped ids, the highest being 11.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, VIEW_ID_MAP));
    }

    private ContentDetailsBinding(View root, Object[] bindings) {
        // Casts pick slots by id, not position: 9 is the instructor image and 11 the description,
        // fed in the parent's parameter order.
        super(null, root,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[3], (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where the library looks it up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so requestRebind() sees every field and the root tag already set.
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
