/*
 * Binds a three-slot layout: the root, a CardView and a ViewPager2. Construction maps the views
 * once, passes the pager to PagerBaseBinding, type-checks the card, clears the root's tag, stores
 * the binding on the root and schedules a rebind. After that, invalidateAll and executeBindings
 * toggle dirtyFlags between 1 and 0 under the instance lock, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meltatix.R;

public final class PagerBinding extends PagerBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public PagerBinding(View view) {
        this(view, views(view));
    }

    private PagerBinding(View view, Object[] views) {
        super(null, view, (ViewPager2) views[2]);
        // Type check for the view that has no field.
        CardView cardView = (CardView) views[1];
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
        // Three slots: the root at 0, cardView at 1 and viewPager at 2; a count below 3 would put
        // the pager's index outside the array.
        return ViewDataBinding.mapBindings(null, view, 3, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.cardView, 1);
        viewIndexes1.put(R.id.viewPager, 2);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
