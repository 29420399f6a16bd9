/*
 * Binder plumbing for paid events. asInterface gives callers an OnPaidEventListener, and
 * handleTransaction decodes incoming code 1 calls into onPaidEvent.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;

public abstract class OnPaidEventListenerStub extends BinderStub implements OnPaidEventListener {

    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * A null binder gives null. A binder whose local interface is an OnPaidEventListener is
     * returned directly. Any other binder is wrapped in a PaidEventListenerProxy.
     */
    public static OnPaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return queryLocalInterface instanceof OnPaidEventListener ? (OnPaidEventListener) queryLocalInterface : new PaidEventListenerProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                AdValue adValue = (AdValue) ParcelUtil.readParcelable(parcel, AdValue.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((AppEventStub) this).onPaidEvent(adValue);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
