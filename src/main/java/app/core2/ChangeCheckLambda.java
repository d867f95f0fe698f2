/*
 * Suspend lambda that tests two things: whether a StoreResult passed in is the same instance
 * captured at construction, and whether that captured state is neither a ReadyState nor a
 * FinalState. create builds a fresh copy that holds the argument in value, and invoke runs that
 * copy at once.
 */
package app.core2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ne.r_2;

public final class ChangeCheckLambda extends te.k_2 implements ze.p_2 {
    public final StoreResult initial;
    public Object value;

    public ChangeCheckLambda(StoreResult storeResult, re.d_2 continuation) {
        super(2, continuation);
        this.initial = storeResult;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        ChangeCheckLambda changeCheckLambda = new ChangeCheckLambda(this.initial, continuation);
        changeCheckLambda.value = obj;
        return changeCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a StoreResult throws ClassCastException before any check runs.
        return ((ChangeCheckLambda) create((StoreResult) obj, (re.d_2) obj2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ke.b_2.x(obj);
        StoreResult storeResult = (StoreResult) this.value;
        StoreResult storeResult2 = this.initial;
        // True only while the same non-ready, non-final state instance is still current
        return te.b_2.a(!(storeResult2 instanceof ReadyState) && !(storeResult2 instanceof FinalState) && storeResult == storeResult2);
    }
}
