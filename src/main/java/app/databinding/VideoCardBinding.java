/*
 * Looks up the views of a video card by id and passes seven of them to AbstractVideoCardBinding.
 * Construction tags the root with the binding and marks it dirty. Since there are no variables,
 * executeBindings() only clears the flag and setVariable() rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class VideoCardBinding extends AbstractVideoCardBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;


    // View ids and their slots in the bound-views array
    static {
        // Nine ids fill slots 1 to 9; thumbnailLayout in slot 1 and ivStar in slot 8 are found but
        // not passed to the parent.
        VIEW_ID_MAP.put(R.id.thumbnailLayout, 1);
        VIEW_ID_MAP.put(R.id.ivThumbnail, 2);
        VIEW_ID_MAP.put(R.id.rvTags, 3);
        VIEW_ID_MAP.put(R.id.tvDuration, 4);
        VIEW_ID_MAP.put(R.id.ivLock, 5);
        VIEW_ID_MAP.put(R.id.tvTitle, 6);
        VIEW_ID_MAP.put(R.id.tvDescription, 7);
        VIEW_ID_MAP.put(R.id.ivStar, 8);
        VIEW_ID_MAP.put(R.id.tvRating, 9);
    }

    public VideoCardBinding(View rootView) {
        // Ten slots: slot 0 plus the nine mapped ids.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 10, null, VIEW_ID_MAP));
    }

    private VideoCardBinding(View rootView, Object[] bindings) {
        // Slots follow the parent's order: lock 5, thumbnail 2, tags 3, description 7, duration 4,
        // rating 9, title 6.
        super(null, rootView,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Runs after the fields and the root tag are set, so requestRebind() is called on a fully built
        // binding.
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

    /**
     * Returns false for every id, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
