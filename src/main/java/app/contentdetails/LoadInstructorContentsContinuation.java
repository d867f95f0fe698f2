/*
 * Continuation for PagedContentSource.load. On resume it keeps the result, sets the top bit of
 * index and calls load(null, this) again. savedInt is carried on this object and is never written
 * here.
 */
package app.contentdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadInstructorContentsContinuation extends ContinuationImpl {
	public int savedInt;
	public Object result;
	public int index;
	public final PagedContentSource owner;

	public LoadInstructorContentsContinuation(PagedContentSource owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.index |= Integer.MIN_VALUE;
		return owner.load(null, this);
	}
}
