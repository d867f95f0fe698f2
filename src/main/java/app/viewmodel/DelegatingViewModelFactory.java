/*
 * Routes view model creation by class name. A class whose fully qualified name is in
 * hiltViewModelKeys is built by a HiltViewModelFactory made from the component builder, and every
 * other class goes to the delegate factory; both create overloads follow the same rule.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import app.di.ViewModelCBuilder;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final Set hiltViewModelKeys;
    public final ViewModelProvider.Factory delegateFactory;
    public final HiltViewModelFactory hiltViewModelFactory;

    public DelegatingViewModelFactory(Set set, ViewModelProvider.Factory delegateFactory, ViewModelCBuilder viewModelComponentBuilder) {
        this.hiltViewModelKeys = set;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new HiltViewModelFactory(viewModelComponentBuilder);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Matching uses getName, so a nested class must appear in the set in the form Outer$Inner.
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltViewModelFactory.create(cls) : this.delegateFactory.create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls, CreationExtras extras) {
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltViewModelFactory.create(cls, extras) : this.delegateFactory.create(cls, extras);
    }
}
