/*
 * Keeps the suspended state of a call to SwitchingCollector.emit: on resume it stores the result
 * in data, flags state and calls emit again, passing itself, so emit can carry on.
 */
package app.onboard;

import app.notification.SwitchingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object data;
    public int state;

    public FlowCollectorContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the top bit of state before re-entering emit; the lower bits are left as they were.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
