/*
 * Wraps a Binder6 and an Action6 as an Action1. Each call hands the stored binder, the stored
 * action and the incoming value to one of six static Binder6 methods, picked by the selector given
 * at construction.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder6;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action6;

@SuppressWarnings("unchecked")
public final class Binder6Dispatcher implements Action1 {

    public final Binder6 binder;
    public final Action6 action;
    /**
     * This is read on every call. The values 0 to 4 pick explicit cases, and any other value falls
     * through to d.
     */
    public final int selector;

    public Binder6Dispatcher(final Binder6 binder, final Action6 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder6.b(binder, action, value);
                return;
            case 1:
                Binder6.c(binder, action, value);
                return;
            case 2:
                Binder6.f(binder, action, value);
                return;
            case 3:
                Binder6.a(binder, action, value);
                return;
            case 4:
                Binder6.e(binder, action, value);
                return;

            // The case order b, c, f, a, e leaves d for the default, so a selector of 5, 9 or -2
            // calls Binder6.d.
            default:
                Binder6.d(binder, action, value);
                return;
        }
    }
}
