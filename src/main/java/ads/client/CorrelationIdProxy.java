/*
 * Binder proxy bound to the correlation-id provider descriptor; it declares no calls of its own.
 */
package ads.client;

import android.os.IBinder;

import app.ads3.RemoteProxy;

public final class CorrelationIdProxy extends RemoteProxy {
    public CorrelationIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
