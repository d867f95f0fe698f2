/*
 * Suspend lambda that shows a string as a message on the LoginActivity through
 * Navigator.showMessage. invoke builds a fresh copy through create, storing the argument in token,
 * and runs it at once. invokeSuspend never suspends; it rethrows a failed result before showing
 * the message.
 */
package app.auth;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.meltatix.features.login.LoginActivity;

import ui.Navigator;

import kotlin.Unit;

public final class SaveTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object token;
    public final LoginActivity activity;

    public SaveTokenLambda(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveTokenLambda lambda = new SaveTokenLambda(this.activity, continuation);
        lambda.token = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or the cast throws ClassCastException.
        return ((SaveTokenLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Navigator.showMessage(this.activity, (String) this.token);
        return Unit.INSTANCE;
    }
}
