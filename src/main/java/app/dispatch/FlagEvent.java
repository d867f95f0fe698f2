package app.dispatch;

import util.Invocable;

public final class FlagEvent implements Invocable {
    public final int id;

    @Override
    public final void invoke(Object obj) {
        // Every id only forces a NullPointerException on a null listener; the flag is not stored.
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
                ((StoreSuccess) obj).getClass();
                return;
        }
    }

    /**
     * Only the id is stored; it picks the branch in invoke.
     */
    public FlagEvent(int i, ThumbnailClickListener factory, boolean z) {
        this.id = i;
    }
}
