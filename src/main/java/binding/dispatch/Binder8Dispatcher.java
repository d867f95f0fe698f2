/*
 * Wraps a Binder8 and an Action8 as an Action1. Each call forwards the stored binder, the stored
 * action and the incoming value to one of eight static Binder8 methods, chosen by the int fixed at
 * construction.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder8;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action8;

@SuppressWarnings("unchecked")
public final class Binder8Dispatcher implements Action1 {

    public final Binder8 binder;
    public final Action8 action;
    /**
     * The numbers map out of name order: 0 goes to b, 1 to f, 2 to c, 3 to g, 4 to h, 5 to d and 6
     * to e.
     */
    public final int selector;

    public Binder8Dispatcher(final Binder8 binder, final Action8 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder8.b(binder, action, value);
                return;
            case 1:
                Binder8.f(binder, action, value);
                return;
            case 2:
                Binder8.c(binder, action, value);
                return;
            case 3:
                Binder8.g(binder, action, value);
                return;
            case 4:
                Binder8.h(binder, action, value);
                return;
            case 5:
                Binder8.d(binder, action, value);
                return;
            case 6:
                Binder8.e(binder, action, value);
                return;

            // Binder8.a has no numbered case, so it runs for every selector outside 0..6, for
            // example 7 or -3.
            default:
                Binder8.a(binder, action, value);
                return;
        }
    }
}
