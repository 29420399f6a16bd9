/*
 * Binder proxy that turns each rewarded video callback into a transaction on a remote listener,
 * with one fixed code per callback. Most calls send an empty parcel. The reward call sends its
 * item as a strong binder, and a load failure sends its error code as an int.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoListenerProxy extends RemoteProxy implements RewardedVideoListener {

    public RewardedVideoListenerProxy(IBinder iBinder) {
        // The descriptor and the codes 1 to 8 must match what the remote side expects, or calls
        // reach the wrong method.
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 0);
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        transactVoidAlt(obtainParcel(), 1);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        transactVoidAlt(obtainParcel(), 4);
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        transactVoidAlt(obtainParcel(), 3);
    }

    @Override
    public final void onRewardedVideoAdRewarded(RewardItem rewardItem) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, rewardItem);
        transactVoidAlt(obtainParcel, 5);
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transactVoidAlt(obtainParcel, 7);
    }

    @Override
    public final void onRewardedVideoAdStarted() {
        transactVoidAlt(obtainParcel(), 8);
    }

    @Override
    public final void onRewardedVideoAdFailedToShow() {
        transactVoidAlt(obtainParcel(), 2);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        transactVoidAlt(obtainParcel(), 6);
    }
}
