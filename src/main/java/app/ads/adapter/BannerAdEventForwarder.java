/*
 * Relays banner ad events from the ad library to a mediation callback. Each event method casts the
 * stored callback to MediationListenerWrapper, checks through Preconditions that it is on the main
 * UI thread, logs the event, then calls the matching method on the wrapper's listener. A
 * RemoteException from that call is logged as a warning and not rethrown. Load failures skip these
 * steps and go straight to the wrapper's onBannerFailedToLoad.
 */
package app.ads.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoader;

import app.ads3.AdLog;
import app.ads3.MediationListenerWrapper;

import app.ads.base.MediationBannerCallback;
import app.ads.mediation.MediationBannerListener;
import app.ads3.Preconditions;
import ads.client.AppEventListener;
import ads.AdEventListener;

/**
 * Forwards banner ad events to the given {@link MediationBannerCallback}.
 */
public final class BannerAdEventForwarder extends AdEventListener implements MediationBannerListener, AppEventListener {

    public final MediationBannerCallback mediationListener;

    /**
     * Keeps only the callback, which must be a MediationListenerWrapper because every event method
     * casts it to that type.
     */
    public BannerAdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerCallback mediationBannerCallback) {
        this.mediationListener = mediationBannerCallback;
    }

    @Override
    public final void onAdClosed() {
        MediationListenerWrapper mediationListenerWrapper = (MediationListenerWrapper) this.mediationListener;
        // The thread check runs before logging and before the remote call, so an off-thread call
        // is caught before the listener is reached.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
            // A failed remote call is only logged, so the caller never sees the exception and
            // later events are still forwarded.
            mediationListenerWrapper.listener.onAdClosed();
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the other events, there is no main-thread check or log line here; the failure object
     * goes unchanged to the wrapper's banner-specific handler.
     */
    @Override
    public final void onAdFailedToLoad(AdLoader adLoader) {
        ((MediationListenerWrapper) this.mediationListener).onBannerFailedToLoad(adLoader);
    }

    @Override
    public final void onAdLoaded() {
        MediationListenerWrapper mediationListenerWrapper = (MediationListenerWrapper) this.mediationListener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdLoaded.");
        try {
            mediationListenerWrapper.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        MediationListenerWrapper mediationListenerWrapper = (MediationListenerWrapper) this.mediationListener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
            mediationListenerWrapper.listener.onAdOpened();
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        MediationListenerWrapper mediationListenerWrapper = (MediationListenerWrapper) this.mediationListener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAppEvent.");
        try {
            // Both app event strings are passed through as received; this method does no null or
            // empty check on them.
            mediationListenerWrapper.listener.onAppEvent(str, str2);
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        MediationListenerWrapper mediationListenerWrapper = (MediationListenerWrapper) this.mediationListener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClicked.");
        try {
            mediationListenerWrapper.listener.onAdClicked();
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
