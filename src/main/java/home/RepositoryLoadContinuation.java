/*
 * Carries the state of a suspended ContentRepository.loadBasedOnTags call: the value it resumes
 * with and the state-machine label. invokeSuspend calls loadBasedOnTags again with itself, so
 * execution can pick up after the suspension point.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.contentdetails.ContentRepository;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository repository;

    public RepositoryLoadContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadBasedOnTags(this);
    }
}
