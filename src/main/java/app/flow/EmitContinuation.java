package app.flow;

import app.core2.CaseCollector;

/**
 * Saved state for one paused call to CaseCollector.emit, kept so the call can be resumed later.
 */
public final class EmitContinuation extends te.d_2 {
    public final CaseCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(CaseCollector caseCollector, re.d_2 continuation) {
        super(continuation);
        this.collector = caseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumed call, so emit reuses this object; the low bits still hold
        // the step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
