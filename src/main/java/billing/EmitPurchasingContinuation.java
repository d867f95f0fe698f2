/*
 * Carries the state of one suspended SwitchingCollector.emit call, so the call can be resumed with
 * the value it was waiting for.
 */
package billing;

import app.notification.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitPurchasingContinuation extends ContinuationImpl {
    public Object result;
    
    public int label;
    
    public final SwitchingCollector collector;
    
    public EmitPurchasingContinuation(final SwitchingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Keeps the current step in the low bits and adds the sign bit as a marker that the frame
        // is being resumed.
        label |= Integer.MIN_VALUE;
        final SwitchingCollector collector = this.collector;
        return collector.emit(null, this);
    }
}
