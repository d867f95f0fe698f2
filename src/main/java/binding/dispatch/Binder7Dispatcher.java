/*
 * Wraps a Binder7 and an Action7 as an Action1. Each value is forwarded, with the stored binder
 * and action, to one of seven static Binder7 methods chosen by the selector captured at
 * construction.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder7;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action7;

@SuppressWarnings("unchecked")
public final class Binder7Dispatcher implements Action1 {

    public final Binder7 binder;
    public final Action7 action;
    /**
     * The cases do not follow the method-name order: 0 goes to b and 4 goes to a. Changing a case
     * re-routes every dispatcher built with that number.
     */
    public final int selector;

    public Binder7Dispatcher(final Binder7 binder, final Action7 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder7.b(binder, action, value);
                return;
            case 1:
                Binder7.d(binder, action, value);
                return;
            case 2:
                Binder7.e(binder, action, value);
                return;
            case 3:
                Binder7.c(binder, action, value);
                return;
            case 4:
                Binder7.a(binder, action, value);
                return;
            case 5:
                Binder7.g(binder, action, value);
                return;

            // Reached by any selector outside 0..5, so 6 or -1 both call Binder7.f.
            default:
                Binder7.f(binder, action, value);
                return;
        }
    }
}
