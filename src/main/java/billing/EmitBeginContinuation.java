/*
 * Keeps the resume state for a suspended SwitchingCollector.emit call: the last result, a step
 * label and the collector to re-enter.
 */
package billing;

import app.notification.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitBeginContinuation extends ContinuationImpl {
    public Object result;
    
    public int label;
    
    public final SwitchingCollector collector;
    
    public EmitBeginContinuation(final SwitchingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit of label, leaving the step count in the lower bits, so emit can
        // tell a resumption from a fresh call.
        label |= Integer.MIN_VALUE;
        final SwitchingCollector collector = this.collector;
        return collector.emit(null, this);
    }
}
