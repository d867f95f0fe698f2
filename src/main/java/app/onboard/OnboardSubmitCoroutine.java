package app.onboard;

import com.meltatix.features.onboard.OnBoardingActivity;

import coroutines.Continuation;

import function.types.Function2;

import injection.CoroutineUtils;

import state.CoroutineState;

import intrinsics.CoroutineIntrinsics;

import continuations.SuspendLambda;

import navigation.Navigator;

/**
 * Two-argument suspend lambda that navigates from the onboarding activity using the string it
 * receives.
 */
public final class OnboardSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnBoardingActivity onBoardingActivity;
    public Object value;

    public OnboardSubmitCoroutine(OnBoardingActivity onBoardingActivity, Continuation continuation) {
        super(2, continuation);
        this.onBoardingActivity = onBoardingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same activity. obj is stored as value, which invokeSuspend reads.
        OnboardSubmitCoroutine InviteFESubmitKt = new OnboardSubmitCoroutine(this.onBoardingActivity, continuation);
        InviteFESubmitKt.value = obj;
        return InviteFESubmitKt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, otherwise the cast throws. The body runs
        // immediately and UNIT is returned.
        OnboardSubmitCoroutine continuation = (OnboardSubmitCoroutine) create((String) obj, (Continuation) obj2);
        CoroutineState unit = CoroutineState.UNIT;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.suspended();
        // A failure result is rethrown here, so navigation happens only on success.
        CoroutineUtils.throwOnFailure(obj);
        String value = (String) this.value;
        Navigator.navigateTo(onBoardingActivity, value);
        return CoroutineState.UNIT;
    }
}
