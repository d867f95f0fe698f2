/*
 * Delivers string events from the programs screen as on-screen messages. invoke wraps each string
 * in a fresh instance through create and runs its body to completion at once, returning Unit.
 */
package programs;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ui.Navigator;
import kotlin.Unit;

/**
 * Two-argument suspend lambda. Each incoming string is shown as a message over the programs screen.
 */
public final class ProgramsStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * Supplies the context; the fragment must be attached when a message arrives, because
     * requireContext fails otherwise.
     */
    public final ProgramsFragment store;

    public ProgramsStateLambda(ProgramsFragment store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProgramsStateLambda lambda = new ProgramsStateLambda(this.store, completion);
        lambda.value = obj;
        return lambda;
    }

    @Override // function.types.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails this cast.
        final ProgramsStateLambda programsStateLambda = (ProgramsStateLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        programsStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume value is rethrown before anything is shown.
        ResultKt.throwOnFailure(obj);
        Navigator.showMessage(this.store.requireContext(), (String) this.value);
        return Unit.INSTANCE;
    }
}
