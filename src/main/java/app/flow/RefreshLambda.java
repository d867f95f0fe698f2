package app.flow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.paging.LoadState.Loading;

import androidx.paging.CombinedLoadStates;

import kotlin.Unit;

import app.paging.HiddenTagDetailsFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HiddenTagDetailsFragment item;
    public Object states;

    public RefreshLambda(HiddenTagDetailsFragment contentDetailItem, Continuation continuation) {
        super(2, continuation);
        this.item = contentDetailItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshLambda refreshLambda = new RefreshLambda(this.item, continuation);
        refreshLambda.states = obj;
        return refreshLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance holding its own CombinedLoadStates; an argument that is not a
        // CombinedLoadStates throws ClassCastException.
        RefreshLambda refreshLambda = (RefreshLambda) create((CombinedLoadStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The spinner shows only while the refresh state is Loading; any other
        // refresh state, including null, hides it.
        boolean z = ((CombinedLoadStates) this.states).getRefresh() instanceof Loading;
        this.item.getBinding().swipeRefreshLayout.setRefreshing(z);
        return Unit.INSTANCE;
    }
}
