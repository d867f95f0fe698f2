/*
 * Two-argument suspend lambda that shows the string it receives on OnBoardingActivity through
 * ToastsKt.toastSmall. create makes a copy bound to a new continuation and stores the first
 * argument in value. invoke builds that copy and runs its body at once. The body never suspends,
 * so invoke returns Unit directly.
 */
package app.onboard;

import com.meltatix.features.onboard.OnBoardingActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.ToastsKt;

public final class OnboardSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnBoardingActivity onBoardingActivity;
    /**
     * First lambda argument, stored by create and read back as a String in invokeSuspend.
     */
    public Object value;

    public OnboardSubmitCoroutine(OnBoardingActivity onBoardingActivity, Continuation continuation) {
        super(2, continuation);
        this.onBoardingActivity = onBoardingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnboardSubmitCoroutine InviteFESubmitKt = new OnboardSubmitCoroutine(this.onBoardingActivity, continuation);
        InviteFESubmitKt.value = obj;
        return InviteFESubmitKt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or null; any other type makes this cast throw
        // ClassCastException.
        OnboardSubmitCoroutine continuation = (OnboardSubmitCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is not needed because the body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        String value = (String) this.value;
        // Uses the activity captured at construction, so every copy from create shows its toast on
        // the same activity.
        ToastsKt.toastSmall(onBoardingActivity, value);
        return Unit.INSTANCE;
    }
}
