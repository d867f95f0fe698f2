// Stand-in for the old support library's android.support.v4.view.VelocityTrackerCompat, which no
// served artifact holds; SlidingUpPanelLayout 3.4.0 (its ViewDragHelper) calls these members.
// Each delegates to the platform VelocityTracker.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
