/*
 * Adapts a Binder3 and an Action3 to Action1. On each call it forwards the stored binder, the
 * stored action and the incoming value to one of three static Binder3 methods, chosen by the final
 * selector.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder3;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action3;

@SuppressWarnings("unchecked")
public final class Binder3Dispatcher implements Action1 {

    public final Binder3 binder;
    public final Action3 action;
    public final int selector;

    public Binder3Dispatcher(final Binder3 binder, final Action3 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder3.b(binder, action, value);
                return;
            case 1:
                Binder3.c(binder, action, value);
                return;

            // Selectors 0 and 1 map to b and c, not to a and b. Every other value, such as 2 or
            // -1, reaches Binder3.a here.
            default:
                Binder3.a(binder, action, value);
                return;
        }
    }
}
