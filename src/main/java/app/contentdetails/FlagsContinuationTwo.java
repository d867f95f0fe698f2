/*
 * Continuation for ContentRepository.rateContent. On resume it saves the result, ORs
 * Integer.MIN_VALUE into index, and calls rateContent(null, 0.0d, this) again.
 */
package app.contentdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlagsContinuationTwo extends ContinuationImpl {
	public Object result;
	public int index;
	public final ContentRepository owner;

	public FlagsContinuationTwo(ContentRepository contentRepository, Continuation continuation) {
		super(continuation);
		this.owner = contentRepository;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.index |= Integer.MIN_VALUE;
		return owner.rateContent(null, 0.0d, this);
	}
}
