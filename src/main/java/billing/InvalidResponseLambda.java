/*
 * Coroutine body that reports a fixed invalid-response message through
 * PurchaseManager.emitErrorMessage. It takes no data from the scope argument and never suspends,
 * so a single pass does all the work.
 */
package billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvalidResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseManager viewModel;
    
    public InvalidResponseLambda(final PurchaseManager viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InvalidResponseLambda(this.viewModel, continuation);
    }
    
    /**
     * Makes a new copy bound to the supplied continuation, runs it straight away, and returns Unit
     * in every case.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final InvalidResponseLambda lambda = (InvalidResponseLambda)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before the message is sent.
        ResultKt.throwOnFailure(o);
        this.viewModel.emitErrorMessage("Invalid response. Please try later.");
        return Unit.INSTANCE;
    }
}
