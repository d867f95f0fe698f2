/*
 * Adapts a Binder5 and an Action5 to Action1 by routing each incoming value, together with the
 * stored binder and action, to one of five static Binder5 methods selected by a fixed int.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder5;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action5;

@SuppressWarnings("unchecked")
public final class Binder5Dispatcher implements Action1 {

    public final Binder5 binder;
    public final Action5 action;
    /**
     * The field is final and set once, so a given dispatcher always takes the same route for every
     * value it receives.
     */
    public final int selector;

    public Binder5Dispatcher(final Binder5 binder, final Action5 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder5.a(binder, action, value);
                return;
            case 1:
                Binder5.c(binder, action, value);
                return;
            case 2:
                Binder5.e(binder, action, value);
                return;
            case 3:
                Binder5.d(binder, action, value);
                return;

            // Only selectors outside 0..3 get here, so both 4 and -1 call Binder5.b.
            default:
                Binder5.b(binder, action, value);
                return;
        }
    }
}
