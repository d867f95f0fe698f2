/*
 * Saved state for a suspended CaseCollector.emit call; invokeSuspend records the resumed value,
 * sets the sign bit of label and calls emit again with a null value and this object.
 */
package app.core2;

public final class EmitSinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CaseCollector collector;
    public Object result;
    public int label;

    public EmitSinkContinuation(CaseCollector caseCollector, kotlin.coroutines.Continuation continuation) {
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
