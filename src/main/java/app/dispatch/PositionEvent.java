/*
 * Reports dropped video frames to an AnalyticsListener, passing the stored event time, count and
 * duration, unless its kind is 0.
 */
package app.dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionEvent implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime factory;
    public final int position;
    public final long totalDurationMs;

    /**
     * The window argument is stored as the count passed to onDroppedVideoFrames, and the
     * discontinuity reason becomes kind. A reason of 0 therefore makes invoke only type-check the
     * listener.
     */
    public PositionEvent(AnalyticsListener.EventTime factory, int window, long totalDurationMs, long position, int discontinuityReason) {
        this.kind = discontinuityReason;
        this.factory = factory;
        this.position = window;
        this.totalDurationMs = totalDurationMs;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).onDroppedVideoFrames(this.factory, this.position, this.totalDurationMs);
                return;
        }
    }
}
