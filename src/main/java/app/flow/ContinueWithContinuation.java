/*
 * Saved state for ContentPagingSource.load, keeping the pending LoadParams and a page number
 * across suspensions.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource.LoadParams;

import app.paging.ContentPagingSource;

public final class ContinueWithContinuation extends ContinuationImpl {
    public final ContentPagingSource pagingSource;
    public int label2;
    public LoadParams pending;
    public int page;
    public Object result2;

    public ContinueWithContinuation(ContentPagingSource contentPagingSource, Continuation continuation) {
        super(continuation);
        this.pagingSource = contentPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // Here the resume flag is the sign bit of label2 and the resumed value sits in result2;
        // load is re-entered with null params and this object.
        this.label2 |= Integer.MIN_VALUE;
        return this.pagingSource.load(null, this);
    }
}
