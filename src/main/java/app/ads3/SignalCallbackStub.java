/*
 * Decodes incoming binder transactions for a signal callback and forwards them to
 * SignalCallbackImpl's onError and onEvent, so subclasses must be SignalCallbackImpl or codes 2
 * and 3 throw ClassCastException.
 */
package app.ads3;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub extends BinderStub implements IServiceCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Fields are read in the sender's write order; code 1 reads and drops two strings, unknown
        // codes return false without writing a reply, and handled codes write no exception.
        switch (code) {
            case 1:
                data.readString();
                data.readString();
                ParcelUtil.finishRead(data);
                break;
            case 2:
                String message = data.readString();
                ParcelUtil.finishRead(data);
                ((SignalCallbackImpl) this).onError(message);
                break;
            case 3:
                String readString = data.readString();
                String readString2 = data.readString();
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.finishRead(data);
                ((SignalCallbackImpl) this).onEvent(readString, readString2, bundle);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
