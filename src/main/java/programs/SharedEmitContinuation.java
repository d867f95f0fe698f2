/*
 * Holds the suspension state of CaseCollector.emit. When resumed, invokeSuspend saves the incoming
 * result, marks label with its sign bit and re-enters emit with a null value and this
 * continuation.
 */
package programs;

import app.core2.CaseCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SharedEmitContinuation extends ContinuationImpl {
    public final CaseCollector collector;
    public int label;
    public Object result;

    public SharedEmitContinuation(CaseCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
