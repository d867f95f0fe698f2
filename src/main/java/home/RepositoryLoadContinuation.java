package home;

import app.contentdetails.ContentRepository;

/**
 * Continuation for ContentRepository.loadBasedOnTags. Resuming re-enters it with this object.
 */
public final class RepositoryLoadContinuation extends te.d_2 {
    public Object result;
    public int label;
    public final ContentRepository repository;

    public RepositoryLoadContinuation(ContentRepository contentRepository, re.d_2 continuation) {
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
