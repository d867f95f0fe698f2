/*
 * Binds the content-detail layout. The static viewIndexes table tells ViewDataBinding.mapBindings
 * which slot each id'd view goes to, and the constructor passes a subset of those slots to
 * ContentCardBindingBase. Rebinding is tracked by one dirty flag that invalidateAll sets and
 * executeBindings clears. No view values are written, and no variables or observable fields are
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

public final class ContentDetailBinding extends ContentCardBindingBase {

    /**
     * Slot numbers run from 1 to 21, and slot 0 is kept for the root, which is why 22 is passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any rebind runs.
     */
    public long dirtyFlags = -1;

    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rvBadges, 1);
        viewIndexes.put(R.id.ivStar, 2);
        viewIndexes.put(R.id.tvRating, 3);
        viewIndexes.put(R.id.tvRatingCount, 4);
        viewIndexes.put(R.id.tvTitle, 5);
        viewIndexes.put(R.id.thumbnailLayout, 6);
        viewIndexes.put(R.id.ivInstructorImage, 7);
        viewIndexes.put(R.id.tvInstructorName, 8);
        viewIndexes.put(R.id.tvInstructorCareer, 9);
        viewIndexes.put(R.id.rvTags, 10);
        viewIndexes.put(R.id.ivHeart, 11);
        viewIndexes.put(R.id.ivShare, 12);
        viewIndexes.put(R.id.descriptionLayout, 13);
        viewIndexes.put(R.id.tvDescription, 14);
        viewIndexes.put(R.id.tvSimilarContentsTitle, 15);
        viewIndexes.put(R.id.planDetailsLayout, 16);
        viewIndexes.put(R.id.tvPlanDetailsSectionTitle, 17);
        viewIndexes.put(R.id.tvPlanDetailsTitle, 18);
        viewIndexes.put(R.id.moduleStageLayout, 19);
        viewIndexes.put(R.id.tvModuleShortenTitle, 20);
        viewIndexes.put(R.id.ivArrowDown, 21);
    }

    public ContentDetailBinding(View _root) {
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 22, null, viewIndexes));
    }

    /**
     * Arguments go in alphabetical order of view id, not in slot order. Beyond the pairs noted
     * below, ivInstructorImage (7) becomes ivSecondIcon, tvInstructorName (8) becomes ratingText
     * and tvRating (3) becomes periodText. Slots 2, 13, 17 and 21 are mapped but kept by no field.
     */
    private ContentDetailBinding(View _root, Object[] views) {

        // Some base field names do not describe these views: tvDescription (14) becomes titleText and
        // tvTitle (5) becomes extraText2. When changing either side, go by the slot number, not
        // the field name.
        super(null,
                _root,
                (AppCompatImageView) views[11],
                (AppCompatImageView) views[7],
                (AppCompatImageView) views[12],
                (MaterialCardView) views[19],
                (ConstraintLayout) views[16],
                (RecyclerView) views[1],
                (RecyclerView) views[10],
                (CardView) views[6],
                (TextView) views[14],
                (TextView) views[9],
                (TextView) views[8],
                (TextView) views[20],
                (TextView) views[18],
                (TextView) views[3],
                (TextView) views[4],
                (TextView) views[15],
                (TextView) views[5]);

        // Slot 0 is the root, so the layout's root must be a ConstraintLayout or this cast throws.
        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        // Tagging the root with this binding lets the library return the same instance from the
        // view, for example through DataBindingUtil.getBinding.
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag and updates no view, so hasPendingBindings turns false after
            // the first run.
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
        // requestRebind asks the library to run executeBindings on a later frame rather than right
        // away.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered (the base passes 0), so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, and false tells the caller the id was not handled.
        return false;
    }
}
