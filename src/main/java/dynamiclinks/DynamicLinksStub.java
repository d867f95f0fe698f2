/*
 * Abstract Binder base for objects that serve DynamicLinksService directly, declaring a zero
 * transaction code.
 */
package dynamiclinks;

import android.os.Binder;

public abstract class DynamicLinksStub extends Binder implements DynamicLinksService {
    public static final int transactionCode = 0;
}
