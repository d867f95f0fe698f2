/*
 * Carries the state of a suspended ContentRepository.loadNotice call: the value it resumes with
 * and the state-machine label. invokeSuspend calls loadNotice again with itself, so execution can
 * pick up after the suspension point.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.contentdetails.ContentRepository;

public final class RepositoryRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository repository;

    public RepositoryRefreshContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadNotice(null, this);
    }
}
