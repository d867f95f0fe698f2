/*
 * Coroutine body that sets the view model's selected content type to a BasedOn captured at
 * construction and finishes without suspending. create makes a fresh copy for each launch, and
 * invoke creates one and runs it at once with Unit as the resume value.
 */
package home;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.meltatix.features.main.home.HomeViewModel;
import com.meltatix.model.BasedOn;

import kotlinx.coroutines.CoroutineScope;

public final class SetBasedOnCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final BasedOn value;

    public SetBasedOnCoroutine(HomeViewModel homeViewModel, BasedOn basedOn, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.value = basedOn;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBasedOnCoroutine(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBasedOnCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failed result, before any state is changed.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getSelectedContentType().setValue(this.value);
        return Unit.INSTANCE;
    }
}
