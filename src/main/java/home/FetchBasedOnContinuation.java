/*
 * Holds the state of a suspended HomeViewModel.fetchContents call: the saved BasedOn and view
 * model, the value it is resumed with, and the label that tells the state machine where to
 * continue.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.meltatix.features.main.home.HomeViewModel;
import com.meltatix.model.BasedOn;

public final class FetchBasedOnContinuation extends ContinuationImpl {
    public BasedOn savedBasedOn;
    public HomeViewModel savedViewModel;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public FetchBasedOnContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls fetchContents again with this object so it can resume from the saved label.
        return this.viewModel.fetchContents(null, this);
    }
}
