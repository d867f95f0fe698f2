/*
 * Saved state for CaseCollector.emit in the flow package; resuming stores the result, sets the
 * sign bit of label and re-enters emit with a null value and this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.CaseCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final CaseCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(CaseCollector caseCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
