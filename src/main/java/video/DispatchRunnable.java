/*
 * Runnable that delivers one of three video events, chosen by eventType. Types 0 and 1 go through
 * the EventHandlerHolder's PlayerImpl to its EventRegistry, make an EventTime for the playing
 * period, and send event 1021 or 1018 carrying the time and count. Any other type passes the count
 * and time to VideoRendererEventListener.EventDispatcher.g.
 */
package video;

import dispatch.EventRegistry;
import dispatch.EventTime;
import app.dispatch.LongEvent;

import player.PlayerImpl;

import util.Util;

import com.dordavel.com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchRunnable implements Runnable {

    public final int eventType;
    public final Object holder;
    public final long time;
    public final int count;

    /**
     * Always creates type 0, so holder's listener must be a PlayerImpl whose state.analytics is an
     * EventRegistry.
     */
    public DispatchRunnable(int count, long time, EventHandlerHolder holder) {
        this.eventType = 0;
        this.holder = holder;
        this.time = time;
        this.count = count;
    }

    /**
     * obj must match eventType: an EventHandlerHolder for 0 and 1, an EventDispatcher otherwise,
     * or run() throws ClassCastException.
     */
    public DispatchRunnable(Object obj, int count, int eventType, long time) {
        this.eventType = eventType;
        this.holder = obj;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void run() {
        int i = this.count;
        long j = this.time;
        Object obj = this.holder;
        switch (this.eventType) {
            case 0:
                EventHandlerHolder holder = (EventHandlerHolder) obj;
                int sdkInt = Util.SDK_INT;
                EventRegistry eventRegistry = (EventRegistry) ((PlayerImpl) holder.listener).state.analytics;
                // Stamps the event with the period the registry's periodTracker reports as
                // playing.
                EventTime eventTime = eventRegistry.generateEventTime(eventRegistry.periodTracker.playingPeriodId);
                // Type 0 gives LongEvent the time then the count; type 1 below gives them in the
                // other order.
                eventRegistry.sendEvent(eventTime, 1021, new LongEvent(eventTime, j, i));
                return;
            case 1:
                EventHandlerHolder holder2 = (EventHandlerHolder) obj;
                int sdkInt2 = Util.SDK_INT;
                EventRegistry eventRegistry2 = (EventRegistry) ((PlayerImpl) holder2.listener).state.analytics;
                EventTime eventTime2 = eventRegistry2.generateEventTime(eventRegistry2.periodTracker.playingPeriodId);
                // Count first, then time, unlike case 0.
                eventRegistry2.sendEvent(eventTime2, 1018, new LongEvent(eventTime2, i, j));
                return;
            default:
                // Every eventType other than 0 and 1 comes here, with holder cast to
                // EventDispatcher.
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) obj, i, j);
                return;
        }
    }
}
