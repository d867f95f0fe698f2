/*
 * Mirrors paging load state onto the tab's pull-to-refresh indicator. For each CombinedLoadStates
 * value, invoke makes a fresh instance, runs it without suspending and returns Unit.
 */
package programs;

import com.meltatix.features.main.programs.TabProgramsFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.Loading;
import kotlin.Unit;

    public final class ProgramsRefreshingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object value;
        public final TabProgramsFragment fragment;

        public ProgramsRefreshingLambda(TabProgramsFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            // The new instance shares the fragment and stores the load states for invokeSuspend to
            // read.
            ProgramsRefreshingLambda lambda = new ProgramsRefreshingLambda(this.fragment, completion);
            lambda.value = obj;
            return lambda;
        }

        @Override // function.types.Function2
        public final Object invoke(Object obj, Object obj2) {
            final ProgramsRefreshingLambda lambda = (ProgramsRefreshingLambda) create((CombinedLoadStates) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            // Only the refresh state is checked: Loading shows the spinner, while NotLoading or
            // Error hides it; append and prepend loads never change it.
            final boolean loading = ((CombinedLoadStates) this.value).getRefresh() instanceof Loading;
            // Runs on every emission, so the indicator follows the latest refresh state.
            this.fragment.getBinding().refreshLayout.setRefreshing(loading);
            return Unit.INSTANCE;
        }
    }
