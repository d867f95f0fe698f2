/*
 * Suspension state for ContentPagingSource.load, with savedInt as extra saved state. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters load with a null
 * argument and this continuation.
 */
package programs;

import app.paging.ContentPagingSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ContentPagingSource source;

    public FlowContinuation(ContentPagingSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
