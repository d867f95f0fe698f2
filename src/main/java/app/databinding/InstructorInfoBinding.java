/*
 * Binds an instructor info layout. mapBindings maps five id'd views plus the root, and the
 * constructor hands the five views to AbstractVideoListItemBinding. The dirty flag only tracks
 * whether a rebind is pending, and no variables or observable fields are used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class InstructorInfoBinding extends AbstractVideoListItemBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivInstructorImage, 1);
        viewIndexes.put(R.id.rvTags, 2);
        viewIndexes.put(R.id.tvInstructorCareer, 3);
        viewIndexes.put(R.id.tvInstructorName, 4);
        viewIndexes.put(R.id.tvBio, 5);
    }

    public InstructorInfoBinding(View view) {
        // Six slots are needed: the root at 0 and the ids from viewIndexes at 1 to 5.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIndexes));
    }

    private InstructorInfoBinding(View view, Object[] views) {

        // Arguments follow alphabetical id order, so tvBio (5) is passed before tvInstructorCareer
        // (3) and tvInstructorName (4). Every mapped view is passed.
        super(null,
                view,
                (AppCompatImageView) views[1],
                (RecyclerView) views[2],
                (TextView) views[5],
                (TextView) views[3],
                (TextView) views[4]);

        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        // Stores the binding on the root under R.id.dataBinding so the library can find it from
        // the view.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
