/*
 * Handles binder calls made under the IAppEventListener descriptor. Code 1 reads two strings,
 * checks that no data is left, calls onAppEvent and writes a no-exception reply. Any other code
 * returns false, which marks it unhandled.
 */
package ads.client;

import android.os.Parcel;

import app.ads3.BinderStub;
import app.ads3.LogForwardingListener;
import app.ads3.ParcelUtil;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListener {

    public static final int defaultCode = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((LogForwardingListener) this).onAppEvent(readString, readString2);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
