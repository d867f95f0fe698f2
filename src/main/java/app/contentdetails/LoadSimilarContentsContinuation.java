/*
 * Resumption object for PagedContentSource.load. invokeSuspend stores the incoming result, ORs
 * Integer.MIN_VALUE into index and re-enters load with null and this continuation. savedInt
 * travels along unchanged.
 */
package app.contentdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadSimilarContentsContinuation extends ContinuationImpl {
	public int savedInt;
	public Object result;
	public int index;
	public final PagedContentSource owner;

	public LoadSimilarContentsContinuation(PagedContentSource pagedContentSource,
			Continuation continuation) {
		super(continuation);
		this.owner = pagedContentSource;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.index |= Integer.MIN_VALUE;
		return owner.load(null, this);
	}
}
