/*
 * Runs work just before a frame is drawn, for one of two targets. Kind 0 holds a CoordinatorLayout
 * and calls its p(0) on every pre-draw. Kind 1 holds a SizeDeterminer through a weak reference.
 * Once the target view reports a usable width and height, it hands that size to each waiting
 * request and then detaches itself. Until then it stays registered and waits for a later pre-draw.
 */
package coordinator;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import imagerequest.SingleRequest;
import imagetarget.SizeDeterminer;
import imagetarget.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public ViewTargetPreDrawListener(SizeDeterminer sizeDeterminer) {
        this.kind = 1;
        // A weak reference, so this observer registration alone does not keep the size determiner
        // reachable.
        this.target = new WeakReference(sizeDeterminer);
    }

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CoordinatorLayout) target).p(0);
                // Returning true lets the current draw go ahead.
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeDeterminer sizeDeterminer = (SizeDeterminer) ((WeakReference) target).get();
                if (sizeDeterminer != null) {
                    ArrayList arrayList = sizeDeterminer.callbacks;
                    if (!arrayList.isEmpty()) {
                        int width = sizeDeterminer.getTargetWidth();
                        int height = sizeDeterminer.getTargetHeight();
                        // A size is usable when positive or Integer.MIN_VALUE
                        boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
                        boolean heightValid = height > 0 || height == Integer.MIN_VALUE;
                        if (widthValid && heightValid) {
                            // Iterates over a copy, so callbacks that add to or remove from the
                            // list during onSizeReady cannot break the loop.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                SizeReadyCallback callback = (SizeReadyCallback) it.next();
                                ((SingleRequest) callback).onSizeReady(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
                            }
                            // Dropping the listener reference and clearing the list after delivery
                            // means each waiting request is told its size only once.
                            sizeDeterminer.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }
}
