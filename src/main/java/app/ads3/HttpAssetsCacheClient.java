/*
 * Service client that connects through a remote context and turns the returned binder into a
 * ServiceStub. The service is identified by the descriptor and start action returned below.
 */
package app.ads3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.core.ServiceClient;

public final class HttpAssetsCacheClient extends ServiceClient {
    public HttpAssetsCacheClient(Context context, Looper looper, ClientConnectionCallbacks connectionCallbacks, ConnectionFailureListener failedCallbacks) {
        // Uses the context from ContextUtils.getRemoteContext rather than the caller's context,
        // and passes the fixed value 166 to the base client.
        super(ContextUtils.getRemoteContext(context), looper, 166, connectionCallbacks, failedCallbacks);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ServiceStub service;
        if (iBinder == null) {
            service = null;
        } else {
            // Reuses the local ServiceStub when the binder belongs to this process; otherwise it
            // wraps the binder in a new ServiceStub. A null binder gives null.
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
            service = local instanceof ServiceStub ? (ServiceStub) local : new ServiceStub(iBinder);
        }
        return service;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, or no local interface will
        // be found.
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}
