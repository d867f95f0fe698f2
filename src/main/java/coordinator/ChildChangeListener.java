/*
 * Relays child add and remove events from one parent view group, with kind choosing how. Kind 0
 * treats the parent as a CoordinatorLayout and passes each event on to the listener held in its J
 * field when one is set. Any other kind treats the parent as a FastScroller and calls its b() on
 * every add and remove. The kind must match the parent's real type, because the cast runs on each
 * event and throws otherwise.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * 0 for a CoordinatorLayout parent; any other value for a FastScroller parent.
     */
    public final int kind;
    public final ViewGroup parent;

    public ChildChangeListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.parent = viewGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        int i = this.kind;
        ViewGroup viewGroup = this.parent;
        switch (i) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewGroup;
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.J;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                FastScroller scroller = (FastScroller) viewGroup;
                int i2 = FastScroller.H;
                scroller.b();
                return;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View child, View view) {
        int kind = this.kind;
        ViewGroup parent = this.parent;
        switch (kind) {
            case 0:
                CoordinatorLayout layout = (CoordinatorLayout) parent;
                // Removal also calls p(2) on the layout before the event is passed on; additions
                // skip this step.
                layout.p(2);
                ViewGroup.OnHierarchyChangeListener changeListener = layout.J;
                if (changeListener != null) {
                    changeListener.onChildViewRemoved(child, view);
                    return;
                }
                return;
            default:
                FastScroller scroller = (FastScroller) parent;
                int i2 = FastScroller.H;
                scroller.b();
                return;
        }
    }
}
