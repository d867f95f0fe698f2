/*
 * Holds the paused state of CaseCollector.emit. invokeSuspend saves the resumed result in result,
 * sets the sign bit of label and calls emit again with null and this object, returning whatever
 * emit returns.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.CaseCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseCollector collector;

    public FlowCollectContinuation(CaseCollector caseCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
