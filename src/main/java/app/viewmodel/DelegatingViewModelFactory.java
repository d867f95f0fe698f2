package app.viewmodel;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;

import java.util.Set;

/**
 * Routes by class name: names in hiltViewModelKeys go to the Hilt factory, all others to
 * delegateFactory. Keys must match cls.getName().
 */
public final class DelegatingViewModelFactory implements f1_2 {
    public final Set hiltViewModelKeys;
    public final f1_2 delegateFactory;
    public final HiltViewModelFactory hiltViewModelFactory;

    public DelegatingViewModelFactory(Set set, f1_2 delegateFactory, ge.a_2 viewModelComponentBuilder) {
        this.hiltViewModelKeys = set;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new HiltViewModelFactory(viewModelComponentBuilder);
    }

    @Override
    public final c1_2 a(Class cls) {
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltViewModelFactory.a(cls) : this.delegateFactory.a(cls);
    }

    @Override
    public final c1_2 b(Class cls, e1.f_2 extras) {
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltViewModelFactory.b(cls, extras) : this.delegateFactory.b(cls, extras);
    }
}
