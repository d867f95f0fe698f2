/*
 * Provider whose get returns a newly constructed ClosableRegistry on every call.
 */
package app.di;

import javax.inject.Provider;
import app.viewmodel.ClosableRegistry;

public final class ComponentBuilderProvider implements Provider {
    @Override
    public final Object get() {
        return new ClosableRegistry();
    }
}
