/*
 * An ExoPlayer ListenerSet event that, for any id, only casts the listener to AnalyticsListener
 * and calls getClass. Invoking it checks the listener's type and non-null without notifying it.
 */
package app.dispatch;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ToggleEvent implements ListenerSet.Event {

    public final int id;

    /**
     * This constructor sets id 0 whatever id is passed. The other constructor stores windowIndex
     * as the id.
     */
    public ToggleEvent(int id, AnalyticsListener.EventTime factory, boolean handled) {
        this.id = 0;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            case 1:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    public ToggleEvent(AnalyticsListener.EventTime factory, boolean handled, int id, int windowIndex) {
        this.id = windowIndex;
    }
}
