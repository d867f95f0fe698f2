package programs;

import com.meltatix.features.main.programs.TabProgramsFragment;
import continuation.SuspendLambda;
import coroutines.Continuation;
import function.types.Function2;
import injection.CoroutineUtils;
import intrinsics.CoroutineIntrinsics;
import paging.LoadStates;
import paging.Loading;
import reflection.PropertyRef;
import results.CoroutineState;

    /**
     * Mirrors the refresh load state onto the swipe-to-refresh spinner.
     */
    public final class ProgramsRefreshingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object value;
        public final TabProgramsFragment fragment;

        public ProgramsRefreshingLambda(TabProgramsFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            ProgramsRefreshingLambda lambda = new ProgramsRefreshingLambda(this.fragment, completion);
            lambda.value = obj;
            return lambda;
        }

        @Override // function.types.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Runs on a fresh copy, so this instance's value is never overwritten by a later call.
            final ProgramsRefreshingLambda lambda = (ProgramsRefreshingLambda) create((LoadStates) obj, (Continuation) obj2);
            CoroutineState unit = CoroutineState.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineIntrinsics.getCoroutineSuspended();
            CoroutineUtils.throwOnFailure(obj);
            // Only a Loading refresh state turns the spinner on. Any other refresh state turns it
            // off, whatever the append or prepend states are.
            final boolean loading = ((LoadStates) this.value).refresh instanceof Loading;
            PropertyRef[] propertyRefArr = TabProgramsFragment.properties;
            // The fragment's binding must be available here. This lambda does not check for that.
            this.fragment.getBinding().swipeRefreshLayout.setRefreshing(loading);
            return CoroutineState.INSTANCE;
        }
    }
