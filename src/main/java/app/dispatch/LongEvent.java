/*
 * Carries an int value. When invoked on a StoreSuccess listener it either reports the value
 * through onValueChanged or only type-checks the listener, depending on which constructor built
 * it.
 */
package app.dispatch;

import util.Invocable;

public final class LongEvent implements Invocable {

    public final int id;
    public final int value;

    /**
     * The (int, long) argument order sets id 1, so invoke calls onValueChanged. The (long, int)
     * order below sets id 0.
     */
    public LongEvent(ThumbnailClickListener factory, int i, long j) {
        this.id = 1;
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            default:
                ((StoreSuccess) obj).onValueChanged(this.value);
                return;
        }
    }

    public LongEvent(ThumbnailClickListener factory, long j, int i) {
        this.id = 0;
        this.value = i;
    }
}
