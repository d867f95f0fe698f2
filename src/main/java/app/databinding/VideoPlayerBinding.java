/*
 * Binds a video item layout holding a StyledPlayerView, a play icon, a thumbnail and two
 * TextViews. mapBindings fills six slots from viewIndexes, and the constructor passes the five
 * views to AbstractStyledPlayerBinding. The single dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meltatix.R;

public final class VideoPlayerBinding extends AbstractStyledPlayerBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.playerView, 1);
        viewIndexes.put(R.id.tvTitle, 2);
        viewIndexes.put(R.id.tvDescription, 3);
        viewIndexes.put(R.id.playIconImageView, 4);
        viewIndexes.put(R.id.thumbnailImageView, 5);
    }

    public VideoPlayerBinding(View view) {
        // Six slots are needed: the root at 0, and playerView, tvTitle, tvDescription,
        // playIconImageView and thumbnailImageView at 1 to 5.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIndexes));
    }

    private VideoPlayerBinding(View view, Object[] views) {

        // Arguments follow alphabetical id order (4, 1, 5, 3, 2), not slot order, and every mapped
        // view is passed.
        super(null,
                view,
                (AppCompatImageView) views[4],
                (StyledPlayerView) views[1],
                (AppCompatImageView) views[5],
                (TextView) views[3],
                (TextView) views[2]
        );

        // The root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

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
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
