/*
 * Holds three objects and a kind that selects how the task behaves. Kind 1 serves accept, writing
 * a reward item and two strings into a parcel and sending them as transaction code 2. The
 * three-argument constructor fixes kind 0 and stores Callbacks in service, which
 * onMediationAdLoaded uses to forward the listener's response as an earned reward.
 */
package app.ads3;

import android.os.Parcel;
import android.os.RemoteException;

import ads.AdListener;
import app.ads.base.MediationAdLoader;

public final class ParcelableTask implements MediationAdLoader, ResultCallback9, Listener2 {
    public final int kind;
    public final Object service;
    public final Object argument;
    public final Object extra;

    /**
     * The arguments go to service, argument and extra in that order, and the kind comes last.
     */
    public ParcelableTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.service = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public void accept(Object obj) {
        // Only kind 1 does any work here; every other kind returns at once.
        switch (this.kind) {
            case 1:
                RewardItemParcel parcelableService = (RewardItemParcel) this.service;
                String str = (String) this.argument;
                String str2 = (String) this.extra;
                RemoteProxy remoteProxyStub = (RemoteProxy) obj;
                Parcel obtainParcel = remoteProxyStub.obtainParcel();
                // The write order is reward item, then the first string, then the second, and the
                // receiving side must read them in that order.
                ParcelUtil.writeTo(obtainParcel, parcelableService);
                obtainParcel.writeString(str);
                obtainParcel.writeString(str2);
                remoteProxyStub.transactVoidAlt(obtainParcel, 2);
                return;
            default:
                return;
        }
    }

    /**
     * This constructor stores the fields in a different order from the other one: options go to
     * extra, callbacks to service and the logger to argument.
     */
    public ParcelableTask(Options options, Callbacks callbacks, Logger22 logger22) {
        this.kind = 0;
        this.extra = options;
        this.service = callbacks;
        this.argument = logger22;
    }

    @Override
    public void onMediationAdLoaded(AdListener adListener) {
        // service must be a Callbacks, as set by this class's three-argument constructor, or the
        // cast throws ClassCastException.
        try {
            ((Callbacks) this.service).onUserEarnedReward(adListener.getResponse());
        } catch (RemoteException e) {
            // A RemoteException is logged with an empty message and then swallowed, so the caller
            // sees no failure.
            AdLog.errorWithThrowable("", e);
        }
    }
}
