package app.dispatch;

import util.Invocable;

public final class ToggleEvent implements Invocable {

    public final int id;

    /**
     * Always sets id 0 regardless of the id argument, so invoke takes the first branch.
     */
    public ToggleEvent(int id, ThumbnailClickListener factory, boolean handled) {
        this.id = 0;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            case 1:
                ((StoreSuccess) obj).getClass();
                return;
            default:
                ((StoreSuccess) obj).getClass();
                return;
        }
    }

    /**
     * Here windowIndex, not id, becomes the branch selector.
     */
    public ToggleEvent(ThumbnailClickListener factory, boolean handled, int id, int windowIndex) {
        this.id = windowIndex;
    }
}
