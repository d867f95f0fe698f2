/*
 * A two-argument suspend lambda that takes a String and shows it as a message on the launcher
 * activity through Navigator.showMessage. invoke copies the lambda with the new argument and runs
 * the body at once, returning Unit without suspending.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import com.meltatix.features.launcher.LauncherActivity;

import ui.Navigator;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LauncherNavigateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LauncherActivity activity;

    public LauncherNavigateContinuation(LauncherActivity launcherActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launcherActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LauncherNavigateContinuation launcherNavigateContinuation = new LauncherNavigateContinuation(this.activity, continuation);
        // The first argument is stored in the copy so that invokeSuspend can read it.
        launcherNavigateContinuation.value = obj;
        return launcherNavigateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to String here, so any other type fails with
        // ClassCastException.
        LauncherNavigateContinuation launcherNavigateContinuation = (LauncherNavigateContinuation) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launcherNavigateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed value is a failed Result, its exception is rethrown here; Unit passes
        // through.
        ResultKt.throwOnFailure(obj);
        Navigator.showMessage(this.activity, (String) this.value);
        return Unit.INSTANCE;
    }
}
