/*
 * Pairs a Handler with the PlayerImpl that DispatchRunnable and EventRunnable reach through
 * listener to find the analytics EventRegistry.
 */
package video;

import android.os.Handler;

import player.PlayerImpl;

public final class EventHandlerHolder {
    public final Handler handler;
    public final PlayerProvider listener;

    public EventHandlerHolder(Handler handler, PlayerImpl playerImpl) {
        this.handler = handler;
        this.listener = playerImpl;
    }
}
