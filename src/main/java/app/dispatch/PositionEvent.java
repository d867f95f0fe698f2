package app.dispatch;

import util.Invocable;

public final class PositionEvent implements Invocable {

    public final int kind;
    public final ThumbnailClickListener factory;
    public final int position;
    public final long totalDurationMs;

    /**
     * position holds the int window argument, not the long position; kind comes from
     * discontinuityReason.
     */
    public PositionEvent(ThumbnailClickListener factory, int window, long totalDurationMs, long position, int discontinuityReason) {
        this.kind = discontinuityReason;
        this.factory = factory;
        this.position = window;
        this.totalDurationMs = totalDurationMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 only null-checks the listener; any other kind reports dropped frames with the
        // window and duration.
        switch (this.kind) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            default:
                ((StoreSuccess) obj).onDroppedVideoFrames(this.factory, this.position, this.totalDurationMs);
                return;
        }
    }
}
