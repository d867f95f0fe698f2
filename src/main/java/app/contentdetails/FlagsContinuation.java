/*
 * Continuation for ContentRepository.updateLikeState. On resume it stores the result, sets the top
 * bit of index, and calls updateLikeState(null, false, this) again.
 */
package app.contentdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlagsContinuation extends ContinuationImpl {
	public Object result;
	public int index;
	public final ContentRepository owner;

	public FlagsContinuation(ContentRepository contentRepository, Continuation continuation) {
		super(continuation);
		this.owner = contentRepository;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.index |= Integer.MIN_VALUE;
		return owner.updateLikeState(null, false, this);
	}
}
