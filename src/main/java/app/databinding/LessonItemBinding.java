/*
 * Concrete binding for a lesson list item: a ConstraintLayout root with a thumbnail card,
 * thumbnail, lock and star images, a tag list and five text views. The constructor maps eleven
 * slots through sViewsWithIds and passes eight of them to CardListBindingBase in that base's
 * parameter order. It then clears the root's tag, stores itself on the root and marks itself
 * dirty. There are no variables or observed fields, so binding passes only clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

/**
 * ConstraintLayout
 * ->CardView:thumbnailLayout
 * ->AppCompatImageView:ivThumbnail,ivLock,ivStar
 * ->RecyclerView:rvTags
 * ->TextView:tvDuration,tvTitle,tvInstructorName,tvInstructorCareer,tvRating
 */
public final class LessonItemBinding extends CardListBindingBase {

    /**
     * Maps each child view id to the index at which mapBindings stores that view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it with 1 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailLayout, 1);
        sViewsWithIds.put(R.id.ivThumbnail, 2);
        sViewsWithIds.put(R.id.rvTags, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.ivLock, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvInstructorName, 7);
        sViewsWithIds.put(R.id.tvInstructorCareer, 8);
        sViewsWithIds.put(R.id.ivStar, 9);
        sViewsWithIds.put(R.id.tvRating, 10);
    }

    public LessonItemBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once and then handed to the base constructor.
    private LessonItemBinding(View view, Object[] bindings) {
        // Arguments are not in slot order: ivLock (5), ivThumbnail (2), rvTags (3), tvDuration
        // (4), tvInstructorCareer (8), tvInstructorName (7), tvRating (10), tvTitle (6). Swapping
        // two TextView slots still compiles but binds the wrong views.
        super(null, view, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // Eleven slots: the root at 0 plus the ten ids at 1 to 10.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds);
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
