/*
 * Binds a content thumbnail layout. mapBindings places each id'd view into the slot given by
 * viewIndexes, and the constructor hands twelve of those views to AbstractCourseDetailBinding. A
 * single dirty flag records whether a rebind is pending, and executeBindings only clears it. The
 * binding takes no variables and watches no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class ContentThumbnailBinding extends AbstractCourseDetailBinding {

    /**
     * Ids use slots 1 to 17 and the root takes slot 0, which gives the 18 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.thumbnailLayout, 1);
        viewIndexes.put(R.id.ivThumbnail, 2);
        viewIndexes.put(R.id.rvTags, 3);
        viewIndexes.put(R.id.tvDescription, 4);
        viewIndexes.put(R.id.tvTitle, 5);
        viewIndexes.put(R.id.ivStar, 6);
        viewIndexes.put(R.id.tvRating, 7);
        viewIndexes.put(R.id.tvRatingCount, 8);
        viewIndexes.put(R.id.totalContentLayout, 9);
        viewIndexes.put(R.id.ivIconFile, 10);
        viewIndexes.put(R.id.tvContentsCount, 11);
        viewIndexes.put(R.id.periodLayout, 12);
        viewIndexes.put(R.id.tvIconCalendar, 13);
        viewIndexes.put(R.id.tvPeriod, 14);
        viewIndexes.put(R.id.durationsLayout, 15);
        viewIndexes.put(R.id.tvIconClock, 16);
        viewIndexes.put(R.id.tvDuration, 17);
    }

    public ContentThumbnailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 18, null, viewIndexes));
    }

    /**
     * Views are passed in alphabetical order of their ids, starting with durationsLayout (15) and
     * ivThumbnail (2). thumbnailLayout (1), ivStar (6), ivIconFile (10), tvIconCalendar (13) and
     * tvIconClock (16) are mapped but not passed on.
     */
    private ContentThumbnailBinding(View view, Object[] views) {
        super(null,
                view,
                (ConstraintLayout) views[15],
                (AppCompatImageView) views[2],
                (ConstraintLayout) views[12],
                (RecyclerView) views[3],
                (ConstraintLayout) views[9],
                (TextView) views[11],
                (TextView) views[4],
                (TextView) views[17],
                (TextView) views[14],
                (TextView) views[7],
                (TextView) views[8],
                (TextView) views[5]);
        // The root view must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
