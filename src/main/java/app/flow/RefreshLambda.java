package app.flow;

import paging.ItemsContinuation;

import paging.LoadStates;

import ne.r_2;

import home.IntentFactory;

import te.k_2;

import function.types.p_2;

public final class RefreshLambda extends k_2 implements p_2 {
    public final ContentDetailItem item;
    public Object states;

    public RefreshLambda(ContentDetailItem contentDetailItem, re.d_2 continuation) {
        super(2, continuation);
        this.item = contentDetailItem;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        RefreshLambda refreshLambda = new RefreshLambda(this.item, continuation);
        refreshLambda.states = obj;
        return refreshLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance holding its own LoadStates; an argument that is not a
        // LoadStates throws ClassCastException.
        RefreshLambda refreshLambda = (RefreshLambda) create((LoadStates) obj, (re.d_2) obj2);
        r_2 unit = r_2.a;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        // The spinner shows only while the refresh state is an ItemsContinuation; any other
        // refresh state, including null, hides it.
        boolean z = ((LoadStates) this.states).refresh instanceof ItemsContinuation;
        IntentFactory intentFactory = ContentDetailItem.FACTORY;
        this.item.getBinding().swipeRefresh.setRefreshing(z);
        return r_2.a;
    }
}
