/*
 * Ad loading session that passes requests to an AdLoaderFactory bridge and links lifecycle events
 * to one loaded presenter. canLoad checks the app ID and the loading state, arms a fresh one-shot
 * flag and starts the load. onShown records the show time and, when the presenter's adId is
 * positive, schedules a delayed refresh task. onClosed and onEvent turn events into close reasons
 * for cancelLoad, which runs once per armed flag: it resets the listeners, unregisters the refresh
 * task, reports the close with the elapsed time and destroys the presenter. Most other interface
 * methods are no-ops that return null or false.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import q4.AdResult;
import app.core.ServiceLocator;
import app.dynamic.ObjectWrapper;
import ads.client.EntryAttributes;
import ads.client.AdListener;
import ads.client.AdRequest;
import ads.client.AdSettingsParcel;
import ads.client.ParcelableItemA;
import ads.client.AdsServices;
import ads.client.AppEventListener;
import ads.client.CorrelationIdProxy;
import ads.client.CorrelatorListener;
import ads.client.IntParcel;
import ads.client.OfflineUtilsCallback;
import ads.client.OnPaidEventListener;
import ads.client.VideoController;

public final class AdLoaderSession extends AdLoaderBase implements t3.LifecycleCallbacks, PlaybackListener {
    /**
     * Bridge that performs the actual load and reports isLoading; its requestBuilder also receives
     * the custom renderer.
     */
    public final AdLoaderFactory adLoaderBridge;
    public final Context context;
    public final ConfigHolder adLoader;
    public final String adUnitId;
    /**
     * Version info whose minor field is compared with the MIN_VERSION flag in canLoad.
     */
    public final VersionInfo adSizeConfig;
    /**
     * Holds the owner reference, the app event callback and failure notification; cancelLoad
     * resets it.
     */
    public final AdLoaderBridge listenerHolder;

    @GuardedBy("this")
    public DelayedTaskHandler refreshTask;
    /**
     * One-shot guard: cancelLoad proceeds only when it flips this from false to true, and canLoad
     * replaces it with a fresh false flag for each new load.
     */
    public AtomicBoolean loading;
    @GuardedBy("this")
    public InterstitialAdPresenter adRequest;
    @GuardedBy("this")
    public long lastLoadTimeMillis;

    public AdLoaderSession(ConfigHolder adLoader, Context context, String adUnitId, AdLoaderFactory adLoaderBridge, AdLoaderBridge listenerHolder, VersionInfo adSizeConfig) {
        this.loading = new AtomicBoolean();
        this.lastLoadTimeMillis = -1;
        this.adLoader = adLoader;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adLoaderBridge = adLoaderBridge;
        this.listenerHolder = listenerHolder;
        this.adSizeConfig = adSizeConfig;
        // Stores this session in the listener holder's owner reference, so the holder and the
        // session refer to each other from construction on.
        listenerHolder.owner.set(this);
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final synchronized String getMediationVersion() {
        return null;
    }

    @Override
    public final void setRewardListener(RewardListener listener) {
    }

    @Override
    public final void setAdListener(AdListener listener) {
    }

    @Override
    public final AdListener getAdListener() {
        return null;
    }

    @Override
    public final void setAppEventListener(PlayerCallback callback) {
        this.listenerHolder.callback.set(callback);
    }

    @Override
    public final void setCustomRenderer(IntParcel renderer) {
        this.adLoaderBridge.requestBuilder.searchParams = renderer;
    }

    @Override
    public final void setOfflineCallback(OfflineUtilsCallback callback) {
    }

    @Override
    public final AppEventListener getVideoOptionsValue() {
        return null;
    }

    @Override
    public final void setVideoOptions(AppEventListener listener) {
    }

    @Override
    public final synchronized VideoController getVideoController() {
        return null;
    }

    @Override
    public final synchronized VideoController getAdSize() {
        return null;
    }

    @Override
    public final synchronized void setAdOptions(AdSettingsParcel settings) {
    }

    @Override
    public final synchronized void setAppEventListenerCallback(CorrelationIdProxy proxy) {
    }

    @Override
    public final void setAdCompatibilitySettings(OnPaidEventListener listener) {
    }

    @Override
    public final void setCorrelator(CorrelatorListener listener) {
    }

    @Override
    public final ObjectWrapper getWebView() {
        return null;
    }

    @Override
    public final void attachView(ObjectWrapper wrapper) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) {
    }

    @Override
    public final synchronized boolean isLoading() {
        // Reports the bridge's loading state; the loading flag only guards cancelLoad and is not
        // consulted here.
        return this.adLoaderBridge.isLoading();
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void loadAd(AdRequest request, EntryAttributes inspector) {
    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersive) {
    }

    @Override
    public final Bundle getMediationExtras() {
        // Builds a new empty Bundle on each call, so no instance is shared between callers.
        return new Bundle();
    }

    @Override
    public final synchronized void startLoading() {
    }

    @Override
    public final synchronized void prepare() {
    }

    @Override
    public final synchronized void setOnPaidEventListener(OverlayCallback callback) {
    }

    @Override
    public final void onClosed(int errorCode) {
        // Maps event codes to close reasons for cancelLoad: 1 to 2, 2 to 4, 3 to 3, and 4 to 6;
        // other nonzero codes are ignored. For example, onClosed(2) calls cancelLoad(4).
        switch (errorCode) {
            case 0: {
                // zero is not a valid code
                throw null;
            }
            case 1: {
                this.cancelLoad(2);
                return;
            }
            case 2: {
                this.cancelLoad(4);
                return;
            }
            case 3: {
                this.cancelLoad(3);
                return;
            }
            case 4: {
                this.cancelLoad(6);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final synchronized void onShown() {
        if (this.adRequest == null) {
            return;
        }

        ServiceLocator locator = ServiceLocator.instance;
        // getClass() fails fast with a NullPointerException when eventTracker is null, before any
        // state changes.
        locator.eventTracker.getClass();
        // The show time is recorded even when no refresh is scheduled, so onPaused and cancelLoad
        // can measure the elapsed time.
        this.lastLoadTimeMillis = SystemClock.elapsedRealtime();
        int delay = this.adRequest.adId;
        // A zero or negative adId means no automatic refresh.
        if (delay <= 0) {
            return;
        }

        ScheduledExecutorService service = this.adLoader.getScheduledExecutor();
        AdResult clock = locator.eventTracker;
        // The handler keeps the executor and the event tracker as its clock; it is stored in
        // refreshTask before scheduling so cancelLoad can find it.
        DelayedTaskHandler handler = new DelayedTaskHandler(service, clock);
        this.refreshTask = handler;
        TaskRunner4 runner = new TaskRunner4(3, this);
        // The task, start time and future are set under the handler's lock, so code synchronizing
        // on the handler never sees a half-scheduled state. For example, adId 30000 gives
        // startTimeMs = now + 30000 and a 30-second schedule.
        synchronized (handler) {
            handler.task = runner;
            long delayMillis = delay;
            handler.startTimeMs = clock.now() + delayMillis;
            handler.future = service.schedule(runner, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final synchronized void onPaused() {
        InterstitialAdPresenter presenter = this.adRequest;
        if (presenter != null) {
            ServiceLocator.instance.eventTracker.getClass();
            // Elapsed time since the last onShown, reported with reason 1.
            long elapsed = SystemClock.elapsedRealtime() - this.lastLoadTimeMillis;
            presenter.callback.reportAdClosed(1, elapsed);
        }
    }

    @Override
    public final synchronized void resume() {
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void pauseVideo() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void onUserLeaving() {
    }

    @Override
    public final synchronized void destroy() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        if (this.adRequest != null) {
            this.adRequest.destroy();
        }
    }

    @Override
    public final synchronized ParcelableItemA getPlayStoreListener() {
        return null;
    }

    @Override
    public final synchronized void pause() {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
    }

    public final synchronized void cancelLoad(int reason) {
        // Only the first call after each canLoad does any work; later calls, including those
        // coming from onClosed or onEvent, return at once.
        if (this.loading.compareAndSet(false, true)) {
            this.listenerHolder.reset();
            DelayedTaskHandler task = this.refreshTask;
            if (task != null) {
                ActivityTracker activityTracker = ServiceLocator.instance.config;
                // The refresh task is removed from the registry while holding the tracker lock and
                // then the registry's listener lock; a null registry skips the removal.
                synchronized (activityTracker.lock) {
                    ActivityCallbacks registry = activityTracker.tracker;
                    if (registry != null) {
                        synchronized (registry.listenersLock) {
                            registry.listeners.remove(task);
                        }
                    }
                }
            }

            if (this.adRequest != null) {
                long elapsed = -1;
                // Without a recorded show, elapsed stays -1 instead of being measured from -1.
                if (this.lastLoadTimeMillis != -1) {
                    ServiceLocator.instance.eventTracker.getClass();
                    elapsed = SystemClock.elapsedRealtime() - this.lastLoadTimeMillis;
                }

                this.adRequest.callback.reportAdClosed(reason, elapsed);
            }

            // destroy re-enters this monitor, which Java allows, and runs its main-thread check
            // before destroying the presenter.
            this.destroy();
        }
    }

    @Override
    public final synchronized void setPlayStoreListener(ParcelableItemA adSize) {
        Preconditions.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void onEvent() {
        this.cancelLoad(3);
    }

    @Override
    public final synchronized boolean canLoad(AdRequest request) {
        int flagEnabled = 0;
        // flagEnabled becomes 1 only when both the feature gate and the ADS_ENABLED flag are on.
        if ((Boolean) FeatureFlags.gate.get() && ((Boolean) AdsServices.INSTANCE.rpService.getFlag(ClickKeys.ADS_ENABLED)).booleanValue()) {
            flagEnabled = 1;
        }

        // The main-thread check runs when the configured minor version is below MIN_VERSION or
        // when the flags are off; otherwise it is skipped.
        if (this.adSizeConfig.minor < (Integer) AdsServices.INSTANCE.rpService.getFlag(ClickKeys.MIN_VERSION) || flagEnabled == 0) {
            Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        }

        // When the cache manager says this context needs an app ID and the request has none,
        // failure code 4 goes to the listener holder and no load starts.
        if (ServiceLocator.instance.cacheManager.isAppIdRequired(this.context) && request.appId == null) {
            AdLog.error("Failed to load the ad because app ID is missing.");
            this.listenerHolder.notifyFailure(AdError.create(4, null, null));
            return false;
        }

        // A load already in progress at the bridge rejects the new request.
        if (this.isLoading()) {
            return false;
        }

        // A fresh flag re-arms cancelLoad for this load, because the previous flag may already be
        // true.
        this.loading = new AtomicBoolean();
        AdLoadCallback listener = new AdLoadCallback();
        // Returns the bridge's load result; AdLoadListener is given this session.
        return this.adLoaderBridge.load(request, this.adUnitId, listener, new AdLoadListener(this));
    }
}
