/*
 * Adapts the bound-service client base i_2 to the dynamic links service. The constructor passes
 * the context, looper, settings and listeners to the parent, and the overrides return fixed
 * strings and constants. j turns the raw IBinder received for the service into a
 * DynamicLinksService. A binder that lives in this process and already implements that interface
 * is used directly; any other binder is wrapped in a DynamicLinksServiceProxy.
 */
package dynamiclinks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import n7.h_2;

import p7.f_2;
import p7.i_2;

public final class DynamicLinksClient extends i_2 {
    public DynamicLinksClient(Context context, Looper looper, f_2 settings, h_2 callbacks, n7.i_2 listener) {
        super(context, looper, 131, settings, callbacks, listener);
    }

    // Intent action used to bind the service
    @Override
    public final String r() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    // Binder interface descriptor of the service
    @Override
    public final String q() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    public final boolean v() {
        return true;
    }

    @Override
    public final int f() {
        return 12451000;
    }

    @Override
    public final IInterface j(IBinder iBinder) {
        DynamicLinksService dynamicLinksService;
        int i = DynamicLinksStub.transactionCode;
        if (iBinder == null) {
            dynamicLinksService = null;
        } else {
            // Returns non-null only for a local Binder registered under this descriptor, which is
            // the same string q returns.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DynamicLinksService)) {
                dynamicLinksService = new DynamicLinksServiceProxy(iBinder);
            } else {
                dynamicLinksService = (DynamicLinksService) queryLocalInterface;
            }
        }
        return dynamicLinksService;
    }
}
