/*
 * Binder interface to a remote ad service, so every method can throw RemoteException when the
 * cross-process call fails. Most loaders take an ad unit id, a payload string, an AdRequest, an
 * ObjectWrapper, a result callback and a Logger22. Some add a ParcelableItemA or an
 * AdOptionsParcel at the end. setAppId and initialize configure the service, and getAdManager and
 * getSettingsManager return ServiceInfo handles.
 */
package app.ads3;

import ads.client.AdRequest;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public interface RemoteAdService extends IInterface {
    void setAppId(String str) throws RemoteException;

    boolean initialize(ObjectWrapper2 initializationComplete) throws RemoteException;

    void loadInterstitialAd(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, ResponseCallback callback, Logger22 logger) throws RemoteException;

    void loadAppOpenAd(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, Callbacks callback, Logger22 logger) throws RemoteException;

    /**
     * Unlike the other loaders, this one takes the wrapper first and passes request data as two
     * Bundles, with no AdRequest and no Logger22.
     */
    void loadRewardedAd(ObjectWrapper wrapper, String adUnitId, Bundle extras, Bundle options, ads.client.ParcelableItemA state, RewardedAdCallback callback) throws RemoteException;

    void loadRewardedVideoAd(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, Callbacks callback, Logger22 logger) throws RemoteException;

    /**
     * Returns the adapter info wrapped in the app.dynamic ObjectWrapper type, the same type the
     * loaders take as an argument.
     */
    app.dynamic.ObjectWrapper getAdapterInfo() throws RemoteException;

    void loadNativeAd(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, InterstitialCallback callback, Logger22 logger) throws RemoteException;

    /**
     * Same parameter list as loadInterstitialWithCallbacks, ending in a ParcelableItemA.
     */
    void loadSignedAd(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, ResultCallback7 callback, Logger22 logger, ads.client.ParcelableItemA state) throws RemoteException;

    ServiceInfo getAdManager() throws RemoteException;

    ServiceInfo getSettingsManager() throws RemoteException;

    void loadInterstitialWithCallbacks(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, ResultCallback7 callback, Logger22 logger, ads.client.ParcelableItemA state) throws RemoteException;

    boolean isDeviceReady(ObjectWrapper wrapper) throws RemoteException;

    /**
     * The only method here that takes AdOptionsParcel.
     */
    void loadRewardedWithCallbacks(String adUnitId, String payload, ads.client.AdRequest request, ObjectWrapper wrapper, ResponseCallback callback, Logger22 logger, AdOptionsParcel options) throws RemoteException;
}
