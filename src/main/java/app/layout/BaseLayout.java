package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import k0.x_2;

public abstract class BaseLayout extends ConstraintLayout implements x_2 {
    /**
     * Set once in the static block to 0; it cannot change afterwards.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected BaseLayout() {
        super(null, null);
    }
}
