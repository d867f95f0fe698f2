/*
 * Adapts a Binder4 and an Action4 to Action1. Every call forwards the binder, the action and the
 * value to one of four static Binder4 methods, and the selector set in the constructor picks which
 * one.
 */
package binding.dispatch;

import com.dordavel.channel.plugin.android.store.binder.Binder4;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action4;

@SuppressWarnings("unchecked")
public final class Binder4Dispatcher implements Action1 {

    public final Binder4 binder;
    public final Action4 action;
    public final int selector;

    public Binder4Dispatcher(final Binder4 binder, final Action4 action, final int selector) {
        this.selector = selector;
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        // selector chooses the binder callback that handles the value
        switch(selector) {
            case 0:
                Binder4.d(binder, action, value);
                return;
            case 1:
                Binder4.b(binder, action, value);
                return;
            case 2:
                Binder4.c(binder, action, value);
                return;

            // The cases run d, b, c for 0 to 2, so Binder4.a is reached only by selectors outside
            // 0..2, for example 3 or -1.
            default:
                Binder4.a(binder, action, value);
                return;
        }
    }
}
