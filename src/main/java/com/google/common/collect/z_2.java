/*
 * Holds a source e0_2 and an index, and also passes the source to b0_2's constructor.
 */
package com.google.common.collect;

public final class z_2 extends b0_2 {
    public final int f;
    public final e0_2 h;

    public z_2(e0_2 source, int index) {
        super(source);
        this.f = index;
        this.h = source;
    }
}
