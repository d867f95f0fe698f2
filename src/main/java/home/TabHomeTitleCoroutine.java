/*
 * Coroutine body that shows a String it receives as a message through Navigator.showMessage, using
 * the fragment's context. create stores the argument in title on a fresh instance. invoke casts
 * the argument to String first, so a non-String argument fails there with ClassCastException.
 */
package home;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.meltatix.features.main.home.TabHomeFragment;

import ui.Navigator;

public final class TabHomeTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object title;
    public final TabHomeFragment fragment;

    public TabHomeTitleCoroutine(TabHomeFragment tabHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabHomeTitleCoroutine tabHomeTitleCoroutine = new TabHomeTitleCoroutine(this.fragment, continuation);
        tabHomeTitleCoroutine.title = obj;
        return tabHomeTitleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabHomeTitleCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before anything is shown.
        ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException if the fragment is not attached at that
        // moment.
        Navigator.showMessage(this.fragment.requireContext(), (String) this.title);
        return Unit.INSTANCE;
    }
}
