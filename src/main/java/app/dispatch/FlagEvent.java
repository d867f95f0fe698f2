/*
 * An ExoPlayer ListenerSet event whose invoke casts the listener to AnalyticsListener and calls
 * getClass, whatever the id is.
 */
package app.dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FlagEvent implements ListenerSet.Event {
    public final int id;

    @Override
    public final void invoke(Object obj) {
        // Every branch, including the default, does the same cast and getClass, so the id changes
        // nothing observable. A null or non-AnalyticsListener argument throws.
        switch (this.id) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            case 1:
                ((AnalyticsListener) obj).getClass();
                return;
            case 2:
                ((AnalyticsListener) obj).getClass();
                return;
            case 3:
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    public FlagEvent(int i, AnalyticsListener.EventTime factory, boolean z) {
        // Only the id is kept from the constructor arguments.
        this.id = i;
    }
}
