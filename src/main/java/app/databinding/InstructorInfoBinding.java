package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class InstructorInfoBinding extends AbstractVideoListItemBinding {

    /**
     * Slot numbers 1 to 5 must agree with the casts in the constructor. Slot 0 is the root layout.
     */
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
        // Size 6 is the root plus five mapped views.
        Object[] views = androidx.databinding.h_2.O(view, 6, null, viewIndexes);

        // The base order is image (1), tags (2), bio (5), career (3), name (4), so argument order
        // stops matching slot order from the third argument on.
        super(null,
                view,
                (AppCompatImageView) views[1],
                (RecyclerView) views[2],
                (TextView) views[5],
                (TextView) views[3],
                (TextView) views[4]);

        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

        M();
    }

    @Override
    public final void H() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void M() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int index, Object object) {
        return false;
    }
}
