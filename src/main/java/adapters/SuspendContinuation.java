package adapters;

import app.course.ContentPagingSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ContentPagingSource source;
    
    public int index;
    
    public Object result;
    
    public int label;
    
    public SuspendContinuation(final ContentPagingSource source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001; this marks
        // the frame as a resumption rather than a new call.
        label |= Integer.MIN_VALUE;
        final ContentPagingSource source = this.source;
        // Re-enters load with null in place of its first argument, so the call can only continue
        // from state held in this object.
        return source.load(null, this);
    }
}
