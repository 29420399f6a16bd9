/*
 * Client-side Binder proxy for the rewarded-ad interface named in the constructor. Each method
 * writes its arguments into a parcel in a fixed order and sends it with a numeric transaction
 * code: 5, 1, 14, 2 and 12. Only getRewardedVideoController reads a reply; the others send through
 * transactVoidAlt. Parcels carry no field names, so the codes and the argument order must both
 * match the remote side.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdRequest;
import ads.client.VideoController;
import ads.client.VideoControllerStub;

import app.dynamic.ObjectWrapper;

public final class RewardedAdProxy extends RemoteProxy implements IRewardedAd {

    public RewardedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }


    @Override
    public final void setContext(ObjectWrapper context) {

        Parcel parcel = obtainParcel();

        ParcelUtil.writeValue(parcel, context);

        transactVoidAlt(parcel, 5);

    }


    @Override
    public final void loadAd(AdRequest adRequest, RewardedAdLoadCallback adLoadCallback) {

        Parcel parcel = obtainParcel();

        // The request is written before the callback, and loadAdForSsv uses the same layout under
        // code 14.
        ParcelUtil.writeParcelable(parcel, adRequest);

        ParcelUtil.writeValue(parcel, adLoadCallback);

        transactVoidAlt(parcel, 1);

    }


    @Override
    public final VideoController getRewardedVideoController() {

        // Code 12 sends no arguments, and the reply holds a strong binder that is wrapped as a
        // VideoController.
        Parcel parcel = transactAndReadParcelAlt(obtainParcel(), 12);

        VideoController rewardedVideoController = VideoControllerStub.asInterface(parcel.readStrongBinder());

        // The reply is recycled only after the binder has been read from it.
        parcel.recycle();

        return rewardedVideoController;

    }


    @Override
    public final void loadAdForSsv(AdRequest adRequest, RewardedAdLoadCallback adLoadCallback) {

        Parcel parcel = obtainParcel();

        ParcelUtil.writeParcelable(parcel, adRequest);

        ParcelUtil.writeValue(parcel, adLoadCallback);

        transactVoidAlt(parcel, 14);

    }


    @Override
    public final void setFullScreenCallback(FullScreenCallback fullScreenCallback) {

        Parcel parcel = obtainParcel();

        ParcelUtil.writeValue(parcel, fullScreenCallback);

        transactVoidAlt(parcel, 2);

    }

}
