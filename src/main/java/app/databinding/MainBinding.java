/*
 * Binds the main screen layout of seven slots and stores the views in MainBaseBinding's fields.
 * The public constructor maps the views through views(view) before delegating. The private one
 * passes them up in the base's parameter order, clears the root's tag, records itself on the root
 * and schedules the first rebind. With no variables and no observed fields, the flag methods only
 * track whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meltatix.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MainBinding extends MainBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public MainBinding(View view) {
        this(view, views(view));
    }

    private MainBinding(View view, Object[] views) {
        // Slots map to parameters out of order: bottomNav is slot 5, detailsContainer 6, dragView
        // 4, fragmentContainer 3, portraitLayout 1, rootLayout 0 (the root) and slidingPanel 2,
        // which is filled from R.id.slidingPanelLayout.
        super(null, view, (BottomNavigationView) views[5], (FragmentContainerView) views[6],
                (FrameLayout) views[4], (FragmentContainerView) views[3],
                (ConstraintLayout) views[1], (ConstraintLayout) views[0], (SlidingUpPanelLayout) views[2]);
        this.rootLayout.setTag(null);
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
        return ViewDataBinding.mapBindings(null, view, 7, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.portraitLayout, 1);
        viewIndexes1.put(R.id.slidingPanelLayout, 2);
        viewIndexes1.put(R.id.fragmentContainer, 3);
        viewIndexes1.put(R.id.dragView, 4);
        viewIndexes1.put(R.id.bottomNav, 5);
        viewIndexes1.put(R.id.detailsContainer, 6);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
