/*
 * Binds a lesson card layout of eighteen view slots and declares no fields for any of them. The
 * constructor maps the views by ID, checks each one's type, clears the root's tag, stores itself
 * on the root view and marks itself dirty. dirtyFlags is the only state: invalidateAll sets it to
 * 1 and schedules a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether
 * it is nonzero, each under the instance lock. It accepts no variables and reacts to no field
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class LessonCardBinding extends SimpleRootBinding {
    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is left for the root,
     * so the IDs start at 1.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Starts with every bit set. This initializer runs only after super returns, so a hasPendingBindings call made
     * from inside the super constructor would still see 0. invalidateAll at the end of the constructor
     * replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public LessonCardBinding(View view) {
        super(null, view);
        // Eighteen slots are the root at 0 plus the seventeen IDs at 1 to 17; the count must
        // exceed the highest mapped index, since an index at or past it would fall outside the
        // array.
        Object[] views = ViewDataBinding.mapBindings(null, view, 18, null, viewIndexes);
        // Type checks for the views that have no field.
        ConstraintLayout durationsLayout = (ConstraintLayout) views[15];
        AppCompatImageView ivIconFile = (AppCompatImageView) views[10];
        AppCompatImageView ivStar = (AppCompatImageView) views[6];
        AppCompatImageView ivThumbnail = (AppCompatImageView) views[2];
        ConstraintLayout periodLayout = (ConstraintLayout) views[12];
        RecyclerView rvTags = (RecyclerView) views[3];
        CardView thumbnailLayout = (CardView) views[1];
        ConstraintLayout totalContentLayout = (ConstraintLayout) views[9];
        TextView tvContentsCount = (TextView) views[11];
        TextView tvDescription = (TextView) views[4];
        TextView tvDuration = (TextView) views[17];
        AppCompatImageView tvIconCalendar = (AppCompatImageView) views[13];
        AppCompatImageView tvIconClock = (AppCompatImageView) views[16];
        TextView tvPeriod = (TextView) views[14];
        TextView tvRating = (TextView) views[7];
        TextView tvRatingCount = (TextView) views[8];
        TextView tvTitle = (TextView) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets code holding only the root view get this binding back from the R.id.dataBinding
        // tag.
        view.setTag(R.id.dataBinding, this);
        // Comes after both tags are set, so the rebind it queues through requestRebind runs on a
        // fully set up binding.
        invalidateAll();
    }

    /**
     * Writes nothing to any view; clearing the flags is what ends the pending state that
     * hasPendingBindings reports.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    /**
     * Returning false means no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object processor, int value) {
        return false;
    }

    

    /**
     * Holds the lock only for the write and calls requestRebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.thumbnailLayout, 1);
        viewIndexes1.put(R.id.ivThumbnail, 2);
        viewIndexes1.put(R.id.rvTags, 3);
        viewIndexes1.put(R.id.tvDescription, 4);
        viewIndexes1.put(R.id.tvTitle, 5);
        viewIndexes1.put(R.id.ivStar, 6);
        viewIndexes1.put(R.id.tvRating, 7);
        viewIndexes1.put(R.id.tvRatingCount, 8);
        viewIndexes1.put(R.id.totalContentLayout, 9);
        viewIndexes1.put(R.id.ivIconFile, 10);
        viewIndexes1.put(R.id.tvContentsCount, 11);
        viewIndexes1.put(R.id.periodLayout, 12);
        viewIndexes1.put(R.id.tvIconCalendar, 13);
        viewIndexes1.put(R.id.tvPeriod, 14);
        viewIndexes1.put(R.id.durationsLayout, 15);
        viewIndexes1.put(R.id.tvIconClock, 16);
        viewIndexes1.put(R.id.tvDuration, 17);

        viewIndexes = viewIndexes1;
    }

    

    

    

    

    

    

    

    

    

    

    

    

    

    

    

    

    

    /**
     * Rejects every variable ID by returning false; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
