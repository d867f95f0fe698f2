/*
 * Holds the saved state of a suspended call to the CaseCollector's emit. On resumption it stores
 * the incoming result, flags label and calls emit again with a null value and itself as
 * continuation.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.CaseCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CaseCollector flow;

    public FlowCollectContinuation(CaseCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
