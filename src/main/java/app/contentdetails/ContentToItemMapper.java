/*
 * Suspend block that wraps the Content value it receives in a new SimilarContent. invoke casts its
 * first argument to Content, has create store it on a fresh instance and runs that instance at
 * once. It returns without suspending. A value that is not a Content fails with ClassCastException
 * in invoke, before any mapping happens.
 */
package app.contentdetails;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.meltatix.model.Content;

public final class ContentToItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object content;

	public ContentToItemMapper(Continuation continuation) {
		super(2, continuation);
	}

	public final Continuation create(Object content, Continuation continuation) {
		ContentToItemMapper contentToItemMapper = new ContentToItemMapper(continuation);
		contentToItemMapper.content = content;
		return contentToItemMapper;
	}

	public final Object invoke(Object obj, Object obj2) {
		return ((ContentToItemMapper) create((Content) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		return new SimilarContent((Content) content);
	}
}
