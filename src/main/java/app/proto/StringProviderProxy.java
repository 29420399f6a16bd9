/*
 * Binder proxy that reaches a remote string-provider interface through RemoteProxy, identified by
 * its interface descriptor.
 */
package app.proto;

import android.os.IBinder;

import app.ads3.RemoteProxy;

public final class StringProviderProxy extends RemoteProxy implements StringProvider {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider", 1);
    }
}
