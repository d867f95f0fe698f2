package home;

import app.contentdetails.ContentRepository;

/**
 * Continuation for ContentRepository.loadBasedOnContents. Resuming re-enters it with null
 * arguments and this object.
 */
public final class RepositoryFetchContinuation extends te.d_2 {
    public Object result;
    public int label;
    public final ContentRepository repository;

    public RepositoryFetchContinuation(ContentRepository contentRepository, re.d_2 continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadBasedOnContents(null, null, this);
    }
}
