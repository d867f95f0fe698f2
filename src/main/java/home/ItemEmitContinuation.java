/*
 * Saves the state of a suspended CaseCollector.emit call: the result it resumes with and the
 * state-machine label. On resume it calls emit again with itself, so the collector can continue
 * from where it suspended.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.CaseCollector;

public final class ItemEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseCollector flowCollector;

    public ItemEmitContinuation(CaseCollector caseCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = caseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
