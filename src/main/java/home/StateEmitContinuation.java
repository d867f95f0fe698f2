package home;

import app.core2.CaseCollector;

/**
 * Continuation for CaseCollector.emit. Resuming stores the result and calls emit again with this
 * object.
 */
public final class StateEmitContinuation extends te.d_2 {
    public Object result;
    public int label;
    public final CaseCollector flowCollector;

    public StateEmitContinuation(CaseCollector caseCollector, re.d_2 continuation) {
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
