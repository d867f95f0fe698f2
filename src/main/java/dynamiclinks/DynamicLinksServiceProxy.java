/*
 * Wraps a remote IBinder as a DynamicLinksService; asBinder returns the same binder it was built
 * with.
 */
package dynamiclinks;

import android.os.IBinder;

public final class DynamicLinksServiceProxy implements DynamicLinksService {
    public final IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public DynamicLinksServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }
}
