package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/** Turns the binder of a mute-this-ad reason into the reason it stands for. */
public final class RemoteAdReasonStub {
    private RemoteAdReasonStub() {}

    /** Null for a null binder, the local reason for one of this process, else a proxy. */
    public static MuteThisAdReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return local instanceof MuteThisAdReason ? (MuteThisAdReason) local : new MuteThisAdReasonProxy(iBinder);
    }
}
