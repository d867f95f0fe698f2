/*
 * Holds an exception and an id that decides what invoke does with a StoreSuccess listener. Id 3,
 * and any value outside 0 to 2, passes the exception to onDrmSessionManagerError.
 */
package app.dispatch;

import util.Invocable;

public final class ExceptionEvent implements Invocable {
    public final int id;
    public final Exception error;

    @Override
    public final void invoke(Object obj) {
        // Ids 0, 1 and 2 only cast the listener and call getClass. A null or wrongly typed
        // listener throws, but no callback runs.
        switch (this.id) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            case 1:
                ((StoreSuccess) obj).getClass();
                return;
            case 2:
                ((StoreSuccess) obj).getClass();
                return;
            case 3:
            default:
                ((StoreSuccess) obj).onDrmSessionManagerError(this.error);
                return;
        }
    }

    public ExceptionEvent(ThumbnailClickListener factory, Exception e, int i) {
        this.id = i;
        this.error = e;
    }
}
