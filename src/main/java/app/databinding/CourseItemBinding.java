/*
 * Binds a course item layout by finding its ten id'd views and the root in one walk of the view
 * tree, then handing eight of them to ContentDetailBindingBase as typed references. The layout
 * declares no binding variables. The constructor calls invalidateAll to mark a pending pass, and
 * executeBindings later clears that mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class CourseItemBinding extends ContentDetailBindingBase {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is kept for
     * the root, so the ten entries fill slots 1 to 10 and the array size passed below is 11.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-rebind bits: after construction the field holds 1 until executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags;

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

    public CourseItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private CourseItemBinding(View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order: slot 5, the lock icon,
        // comes first, and slot 10, the rating text, comes seventh.
        super(null, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[6]);
        // Views without a field are only type-checked.
        AppCompatImageView ivStar = (AppCompatImageView) bindings[9];
        CardView thumbnailLayout = (CardView) bindings[1];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
