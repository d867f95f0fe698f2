/*
 * Binds a video item layout across eight slots: the root and seven views found by ID. The public
 * constructor maps them once. The private one passes six views to VideoItemBaseBinding,
 * type-checks the thumbnail frame, clears the root's tag, stores itself on the root and asks for
 * the first rebind. dirtyFlags is then set to 1 by invalidateAll and back to 0 by executeBindings,
 * both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class VideoItemBinding extends VideoItemBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public VideoItemBinding(View view) {
        // views(view) is static and runs inside the this(...) call, so the array exists before any
        // superclass constructor code runs.
        this(view, views(view));
    }

    private VideoItemBinding(View view, Object[] views) {
        // Arguments follow the base's field order, not slot order. ivLock is slot 4, ivThumbnail
        // 2, tvDescription 7, tvDuration 3, instructorCareer 5 and title 6.
        super(null, view, (AppCompatImageView) views[4], (AppCompatImageView) views[2], (TextView) views[7],
                (TextView) views[3], (TextView) views[5], (TextView) views[6]);
        // Type check for the view that has no field.
        CardView thumbnailLayout = (CardView) views[1];
        ((ConstraintLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets dirtyFlags to 1, replacing the -1 from the field initializer, which runs only
        // after super returns.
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
        // Eight slots: the root at 0 and tvDescription, the highest mapped index, at 7.
        return ViewDataBinding.mapBindings(null, view, 8, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.thumbnailLayout, 1);
        viewIndexes1.put(R.id.ivThumbnail, 2);
        viewIndexes1.put(R.id.tvDuration, 3);
        viewIndexes1.put(R.id.ivLock, 4);
        // R.id.tvInstructorCareer feeds the field instructorCareer, which drops the tv prefix that
        // the other text fields keep.
        viewIndexes1.put(R.id.tvInstructorCareer, 5);
        viewIndexes1.put(R.id.tvTitle, 6);
        viewIndexes1.put(R.id.tvDescription, 7);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted.
        return false;
    }
}
