package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class CourseCardBinding2 extends ImageTitleBindingBase {

    /**
     * Slots run from 1 to 5 after the root at 0. The size passed to mapBindings must stay one above the
     * highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.rvTags, 3);
        sViewsWithIds.put(R.id.tvParticipatedIn, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    public CourseCardBinding2(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once and then handed to the base constructor.
    private CourseCardBinding2(View view, Object[] bindings) {
        // Slots 2 ivImage, 3 rvTags, 4 tvParticipatedIn and 5 tvTitle go in the base constructor's
        // order. A view of another type throws ClassCastException here.
        super(null, view, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locking on this keeps this read consistent with the writes in executeBindings and invalidateAll made from other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
