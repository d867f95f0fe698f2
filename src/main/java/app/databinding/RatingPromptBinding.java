/*
 * Binds a rating prompt whose root is a MaterialCardView, across eight slots. The constructor maps
 * the views once and passes the thumbnail image, the not-now text, the ScaleRatingBar and the
 * title to RatingBaseBinding. It then type-checks three more views, clears the root's tag, stores
 * itself on the root and marks a rebind pending. The flag methods only record whether that rebind
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingPromptBinding extends RatingBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public RatingPromptBinding(View view) {
        this(view, views(view));
    }

    private RatingPromptBinding(View view, Object[] views) {
        // Arguments are not in slot order: ivThumbnail is slot 2, notNowButton 7 (taken as a
        // TextView), ratingBar 6 and tvTitle 3.
        super(null, view, (AppCompatImageView) views[2], (TextView) views[7], (ScaleRatingBar) views[6],
                (TextView) views[3]);
        // Type checks for the views that have no field.
        CardView ratingLayout = (CardView) views[5];
        CardView thumbnailLayout = (CardView) views[1];
        TextView description = (TextView) views[4];
        ((MaterialCardView)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object processor, int value) {
        return false;
    }

    

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    

    

    

    

    

    

    private static Object[] views(View view) {
        // Eight slots: the root plus seven IDs at 1 to 7.
        return ViewDataBinding.mapBindings(null, view, 8, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.thumbnailLayout, 1);
        viewIndexes1.put(R.id.ivThumbnail, 2);
        viewIndexes1.put(R.id.tvTitle, 3);
        viewIndexes1.put(R.id.tvDescription, 4);
        viewIndexes1.put(R.id.ratingLayout, 5);
        viewIndexes1.put(R.id.ratingBar, 6);
        viewIndexes1.put(R.id.notNowButton, 7);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
