/*
 * Acts as the client-side binder proxy for the remote native content ad mapper. getMappedContent
 * sends an argument-free request as transaction code 20 and unwraps the reply into an
 * ObjectWrapper.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;

public final class NativeContentAdMapperProxy extends RemoteProxy {

    public final ObjectWrapper getMappedContent() {
        Parcel request = obtainParcel();
        Parcel reply = transactAndReadParcelAlt(request, 20);
        ObjectWrapper wrapped = DynamiteResults.fetch(reply);
        return wrapped;
    }

    public NativeContentAdMapperProxy(IBinder iBinder) {
        // This descriptor identifies the remote interface, so it must match the one the service
        // side declares.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper", 0);
    }
}
