/*
 * Acts as the binder proxy for a remote rewarded-ad callback. onUserEarnedReward writes the event
 * parcelable into a request and sends it as transaction code 4 without reading a reply value.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdResponseParcel;

public final class RewardedCallbackProxy extends RemoteProxy implements Callbacks {

    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }

    @Override
    public final void onUserEarnedReward(AdResponseParcel event) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, event);
        transactVoidAlt(parcel, 4);
    }

}
