/*
 * Runnable that sends an event about an AnalyticsListener to the player's EventRegistry, with
 * eventType choosing which. Type 0 first waits on the listener's monitor, then sends event 1020
 * stamped for the playing period. Any other type sends event 1015 stamped with
 * generateReadingEventTime. Both wrap the listener in an IntEvent and reach the registry through
 * holder's PlayerImpl.
 */
package video;

import dispatch.EventRegistry;
import dispatch.EventTime;
import dispatch.IntEvent;

import player.CourseDetailsState;
import player.PlayerImpl;

import util.Util;

import decoder.AnalyticsListener;

public final class EventRunnable implements Runnable {

    public final int eventType;
    public final EventHandlerHolder holder;
    public final AnalyticsListener listener;


    /**
     * id selects the branch in run(): 0 for the first case, any other value for the second.
     */
    public EventRunnable(EventHandlerHolder holder, AnalyticsListener listener, int id) {
        this.eventType = id;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                EventHandlerHolder holder = this.holder;
                AnalyticsListener listener = this.listener;
                // Waits for updates made under the listener's lock.
                synchronized (listener) {
                }
                // holder.listener must be a PlayerImpl whose state.analytics is an EventRegistry,
                // or the casts throw.
                PlayerProvider provider = holder.listener;
                int sdkInt = Util.SDK_INT;
                EventRegistry eventRegistry = (EventRegistry) ((PlayerImpl) provider).state.analytics;
                EventTime eventTime = eventRegistry.generateEventTime(eventRegistry.periodTracker.playingPeriodId);
                // The IntEvent's first argument is 1 here and 0 in the other branch.
                eventRegistry.sendEvent(eventTime, 1020, new IntEvent(1, eventTime, listener));
                return;
            default:
                EventHandlerHolder holder2 = this.holder;
                int sdkInt2 = Util.SDK_INT;
                CourseDetailsState courseDetailsState = ((PlayerImpl) holder2.listener).state;
                EventRegistry eventRegistry2 = (EventRegistry) courseDetailsState.analytics;
                // Uses the reading event time instead of the playing-period time used in case 0.
                EventTime readingEventTime = eventRegistry2.generateReadingEventTime();
                eventRegistry2.sendEvent(readingEventTime, 1015, new IntEvent(0, readingEventTime, this.listener));
                return;
        }
    }


}
