/*
 * Adapts a Binder2 and an Action2 to the one-argument Action1 interface. Each call passes the
 * stored binder, the stored action and the incoming value to one static Binder2 method, chosen by
 * the selector fixed at construction.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder2;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action2;

@SuppressWarnings("unchecked")
public final class Binder2Dispatcher implements Action1 {

    public final Binder2 binder;
    public final Action2 action;
    public final int selector;

    public Binder2Dispatcher(final Binder2 binder, final Action2 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder2.a(binder, action, value);
                return;

            // Every selector except 0 lands here, negatives included, so a dispatcher built with 1
            // or -5 calls Binder2.b.
            default:
                Binder2.b(binder, action, value);
                return;
        }
    }
}
