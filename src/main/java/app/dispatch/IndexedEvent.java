/*
 * Reports a position discontinuity. invoke casts its argument to StoreSuccess and passes the
 * stored int and the first PositionInfo to onPositionDiscontinuity.
 */
package app.dispatch;

import player.PositionInfo;

import util.Invocable;

public final class IndexedEvent implements Invocable {

    public final int i;
    public final PositionInfo position;

    public IndexedEvent(int i, PositionInfo eventListener, PositionInfo eventListener2, ThumbnailClickListener factory) {
        this.i = i;
        this.position = eventListener;
    }

    @Override
    public final void invoke(Object obj) {
        StoreSuccess analyticsListener = (StoreSuccess) obj;
        // Throws NullPointerException on a null listener before any callback is attempted.
        analyticsListener.getClass();
        analyticsListener.onPositionDiscontinuity(i, position);
    }
}
