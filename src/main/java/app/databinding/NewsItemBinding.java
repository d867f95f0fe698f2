/*
 * Binds a news item layout of seven slots: the root plus six views found by ID. The public
 * constructor maps them once and delegates. The private one passes five typed views to
 * NewsItemBaseBinding, type-checks the thumbnail frame, clears the root's tag, stores itself on
 * the root and marks a rebind as pending. dirtyFlags then moves between 1 and 0 under the instance
 * lock.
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

public final class NewsItemBinding extends NewsItemBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public NewsItemBinding(View view) {
        this(view, views(view));
    }

    private NewsItemBinding(View view, Object[] views) {
        // Arguments follow the base's field order: dot is slot 4, thumbnail 2, dateAgo 3,
        // description 6 and title 5. A slot that maps no view stays null and passes through its
        // cast.
        super(null, view, (CardView) views[4], (AppCompatImageView) views[2], (TextView) views[3],
                (TextView) views[6], (TextView) views[5]);
        // Type check for the view that has no field.
        CardView thumbnailLayout = (CardView) views[1];
        ((ConstraintLayout)views[0]).setTag(null);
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
        // Seven slots: the root at 0 and the six IDs at 1 to 6.
        return ViewDataBinding.mapBindings(null, view, 7, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.thumbnailLayout, 1);
        viewIndexes1.put(R.id.ivThumbnail, 2);
        viewIndexes1.put(R.id.tvDateAgo, 3);
        viewIndexes1.put(R.id.dot, 4);
        viewIndexes1.put(R.id.tvTitle, 5);
        viewIndexes1.put(R.id.tvDescription, 6);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
