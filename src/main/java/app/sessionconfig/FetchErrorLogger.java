/*
 * Suspend lambda that logs a failed remote config fetch. invoke copies itself through create,
 * storing the string argument as errorMessage, and runs the copy at once. invokeSuspend never
 * suspends; it rethrows a failed result, then writes one error line under the SessionConfigFetcher
 * tag.
 */
package app.sessionconfig;

import android.util.Log;

import kotlin.Unit;

public final class FetchErrorLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object errorMessage;

    public FetchErrorLogger(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchErrorLogger lambda = new FetchErrorLogger(continuation);
        lambda.errorMessage = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchErrorLogger) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // String concatenation logs a null errorMessage as the text null.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return Unit.INSTANCE;
    }
}
