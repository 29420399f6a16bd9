/*
 * Receives the outcome of an interstitial ad load and hands it to the mediation adapter. On
 * success the loaded ad is stored in the adapter's mInterstitialAd field and given an
 * AdListenerAdapter bound to the same callback, so its later events reach that callback. Only then
 * is the load reported through the MediationListenerWrapper's listener. Load failures go to the
 * wrapper's onInterstitialFailedToLoad.
 */
package app.ads.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoader;

import app.ads3.AdLog;
import app.ads3.MediationListenerWrapper;

import app.ads.base.MediationInterstitialCallback;
import app.ads3.Preconditions;

import adloader.AdRequestBase;
import adloader.InterstitialAd;

/**
 * Handles mediating interstitial ads.
 */
public final class InterstitialAdListener extends AdRequestBase {

    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialCallback mediationListener;

    /**
     * The callback must be a MediationListenerWrapper, because both result methods cast it to that
     * type.
     */
    public InterstitialAdListener(AbstractAdViewAdapter adapter, MediationInterstitialCallback mediationInterstitialCallback) {
        this.adapter = adapter;
        this.mediationListener = mediationInterstitialCallback;
    }

    @Override
    public final void onAdFailedToLoad(AdLoader adLoader) {
        ((MediationListenerWrapper) this.mediationListener).onInterstitialFailedToLoad(adLoader);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object must be an InterstitialAd; anything else throws ClassCastException
        // before the adapter is changed.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        // The listener is attached before the load is reported, so the ad already forwards its
        // events by the time the callback hears of it.
        interstitialAd.setAdListener(new AdListenerAdapter(abstractAdViewAdapter, this.mediationListener));
        MediationListenerWrapper mediationListenerWrapper = (MediationListenerWrapper) this.mediationListener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdLoaded.");
        try {
            mediationListenerWrapper.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
