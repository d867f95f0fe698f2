/*
 * Suspend block that shows the string it receives as a message through Navigator.showMessage,
 * using the fragment's context. invoke casts its first argument to String, has create keep it in
 * key on a fresh instance that shares the same fragment, and runs that instance immediately.
 */
package app.contentdetails;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import ui.Navigator;

public final class ForwardStringSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object key;
	public final ContentDetailsFragment fragment;

	public ForwardStringSuspend(ContentDetailsFragment contentDetailsFragment,
			Continuation continuation) {
		super(2, continuation);
		fragment = contentDetailsFragment;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		ForwardStringSuspend forwardStringSuspend = new ForwardStringSuspend(fragment, continuation);
		forwardStringSuspend.key = obj;
		return forwardStringSuspend;
	}

	public final Object invoke(Object obj, Object obj2) {
		return ((ForwardStringSuspend) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		String str = (String) key;
		// requireContext throws IllegalStateException when the fragment is not attached, so a
		// string that arrives after detach fails here instead of being shown.
		Navigator.showMessage(fragment.requireContext(), str);
		return Unit.INSTANCE;
	}
}
