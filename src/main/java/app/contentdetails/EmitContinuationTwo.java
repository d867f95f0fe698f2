/*
 * Resumption object for CaseCollector.emit. invokeSuspend records the result, ORs
 * Integer.MIN_VALUE into index, and then re-enters emit with a null value and this continuation.
 */
package app.contentdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.CaseCollector;

public final class EmitContinuationTwo extends ContinuationImpl {
	public Object result;
	public int index;
	public final CaseCollector owner;

	public EmitContinuationTwo(CaseCollector caseCollector, Continuation continuation) {
		super(continuation);
		this.owner = caseCollector;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.index |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
