package home;

import com.meltatix.features.main.home.HomeViewModel;
import com.meltatix.model.BasedOn;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores the captured BasedOn in the view model's selectedContentType.
 */
public final class SetBasedOnCoroutine extends te.k_2 implements ze.p_2 {
    public final HomeViewModel viewModel;
    public final BasedOn value;

    public SetBasedOnCoroutine(HomeViewModel homeViewModel, BasedOn basedOn, re.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.value = basedOn;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // Each new instance captures the same view model and value, so every run sets that value.
        return new SetBasedOnCoroutine(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBasedOnCoroutine) create((CoroutineScope) obj, (re.d_2) obj2)).invokeSuspend(ne.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        // Completes in one step without suspending.
        this.viewModel.selectedContentType.setValue(this.value);
        return ne.r_2.a;
    }
}
