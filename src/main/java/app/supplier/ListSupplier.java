/*
 * Supplier whose get returns a new empty ArrayList on each call; the id picks a branch, but every
 * branch, including the default, builds the same thing.
 */
package app.supplier;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class ListSupplier implements Supplier {
    public final int id;

    public ListSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new ArrayList();
            case 1:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
