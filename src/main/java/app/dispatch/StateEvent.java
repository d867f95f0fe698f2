/*
 * Carries a player failure. When invoked on a StoreSuccess listener it passes the failure to
 * onPlayerError for any id except 0, which only type-checks the listener.
 */
package app.dispatch;

import player.PlayerError;
import player.PlayerFailure;

import util.Invocable;

public final class StateEvent implements Invocable {

    public final int id;
    public final PlayerError error;

    public StateEvent(ThumbnailClickListener factory, PlayerFailure failure, int i) {
        this.id = i;
        this.error = failure;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            default:
                ((StoreSuccess) obj).onPlayerError(this.error);
                return;
        }
    }
}
