/*
 * Client-side Binder proxy for a remote RTB adapter interface. Each method obtains a parcel,
 * writes its arguments in a fixed order and sends the parcel with a numeric transaction code.
 * Calls with no result use transactVoidAlt. Calls with a result use transactAndReadParcelAlt, read
 * the reply, then recycle it. Each method's argument order and code have to match what the remote
 * stub reads for that code; otherwise the remote side decodes the wrong fields or runs a different
 * call.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdConfigParcel;
import app.ads3.AdRequestParcel;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import ads.client.VideoControllerStub;

public final class RtbAdapterProxy extends RemoteProxy implements RemoteAdService {
    public RtbAdapterProxy(IBinder iBinder) {
        // The descriptor passed to RemoteProxy names the remote interface and has to match the
        // descriptor used on the remote side.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter", 0);
    }

    @Override
    public final boolean isDeviceReady(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, objectWrapper);
        Parcel parcel2 = transactAndReadParcelAlt(parcel, 17);
        // The remote boolean comes back as an int, and any nonzero value reads as true.
        boolean readBoolean = parcel2.readInt() != 0;
        // The reply parcel is recycled only after its value has been read.
        parcel2.recycle();
        return readBoolean;
    }

    @Override
    public final boolean initialize(ObjectWrapper2 objectWrapper2) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, objectWrapper2);
        Parcel parcel2 = transactAndReadParcelAlt(parcel, 15);
        // Handles the reply as isDeviceReady does, but with a different argument type and
        // transaction code.
        boolean readBoolean = parcel2.readInt() != 0;
        parcel2.recycle();
        return readBoolean;
    }

    @Override
    public final void loadAppOpenAd(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, AdLoadCallback adLoadCallback, Logger22 logger22) {
        Parcel parcel = obtainParcel();
        // Argument order is two strings, the request parcelable, then the wrapper, callback and
        // logger binders. loadInterstitialAd, loadNativeAd and loadRewardedVideoAd write the same
        // order and differ only in callback type and code.
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, adLoadCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        transactVoidAlt(parcel, 16);
    }

    @Override
    public final void loadInterstitialAd(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, InterstitialAdCallback interstitialAdCallback, Logger22 logger22) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, interstitialAdCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        transactVoidAlt(parcel, 18);
    }

    @Override
    public final void loadNativeAd(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, InterstitialCallback nativeAdCallback, Logger22 logger22) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, nativeAdCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        transactVoidAlt(parcel, 14);
    }

    @Override
    public final void loadRewardedAd(ObjectWrapper objectWrapper, String str, Bundle bundle, Bundle bundle2, AdConfigParcel adConfigParcel, SignalsCallback signalsCallback) {
        Parcel parcel = obtainParcel();
        // Unlike the other load calls, the wrapper goes first, followed by one string, two
        // bundles, the config parcelable and the callback binder.
        ParcelUtil.writeBinder(parcel, objectWrapper);
        parcel.writeString(str);
        ParcelUtil.writeParcelable(parcel, bundle);
        ParcelUtil.writeParcelable(parcel, bundle2);
        ParcelUtil.writeParcelable(parcel, adConfigParcel);
        ParcelUtil.writeBinder(parcel, signalsCallback);
        transactVoidAlt(parcel, 1);
    }

    @Override
    public final void loadRewardedVideoAd(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, AdLoadCallback adLoadCallback, Logger22 logger22) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, adLoadCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        transactVoidAlt(parcel, 20);
    }

    @Override
    public final AdapterInfo getAdManager() {
        Parcel parcel = transactAndReadParcelAlt(obtainParcel(), 3);
        // The reply holds one AdapterInfo read through its CREATOR; getSettingsManager reads the
        // same type under a different code.
        AdapterInfo adapterInfo = (AdapterInfo) ParcelUtil.readParcelable(parcel, AdapterInfo.CREATOR);
        parcel.recycle();
        return adapterInfo;
    }

    @Override
    public final ads.client.VideoController getAdapterInterface() {
        Parcel parcel = transactAndReadParcelAlt(obtainParcel(), 5);
        // The reply carries a binder, which VideoControllerStub.asInterface turns into a
        // VideoController interface.
        ads.client.VideoController asInterface = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final void setAppId(String str) {
        Parcel parcel = obtainParcel();
        // Only the app id string is sent, and no reply is read.
        parcel.writeString(str);
        transactVoidAlt(parcel, 19);
    }

    @Override
    public final AdapterInfo getSettingsManager() {
        Parcel parcel = transactAndReadParcelAlt(obtainParcel(), 2);
        AdapterInfo adapterInfo = (AdapterInfo) ParcelUtil.readParcelable(parcel, AdapterInfo.CREATOR);
        parcel.recycle();
        return adapterInfo;
    }

    @Override
    public final void loadInterstitialWithCallbacks(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, AdViewCallback adViewCallback, Logger22 logger22, AdConfigParcel adConfigParcel) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, adViewCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        // Uses the same layout as the string-first load calls with an AdConfigParcel appended
        // last; loadSignedAd writes this identical layout under another code.
        ParcelUtil.writeParcelable(parcel, adConfigParcel);
        transactVoidAlt(parcel, 13);
    }

    @Override
    public final void loadRewardedWithCallbacks(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, InterstitialAdCallback interstitialAdCallback, Logger22 logger22, AdOptionsParcel adOptionsParcel) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, interstitialAdCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        // Appends an AdOptionsParcel rather than an AdConfigParcel, so the remote reader must
        // expect that type last.
        ParcelUtil.writeParcelable(parcel, adOptionsParcel);
        transactVoidAlt(parcel, 22);
    }

    @Override
    public final void loadSignedAd(String str, String str2, AdRequestParcel adRequest, ObjectWrapper objectWrapper, AdViewCallback adViewCallback, Logger22 logger22, AdConfigParcel adConfigParcel) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtil.writeParcelable(parcel, adRequest);
        ParcelUtil.writeBinder(parcel, objectWrapper);
        ParcelUtil.writeBinder(parcel, adViewCallback);
        ParcelUtil.writeBinder(parcel, logger22);
        ParcelUtil.writeParcelable(parcel, adConfigParcel);
        transactVoidAlt(parcel, 21);
    }
}
