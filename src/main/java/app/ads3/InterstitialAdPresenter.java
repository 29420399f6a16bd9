/*
 * Shows an interstitial and refuses to show while the app is in the background when a remote flag
 * asks for that. After a successful show it marks itself visible, and later calls are refused. The
 * background-check flag is read once in the constructor, while the block and notify flags are read
 * on every show. Outcomes go to the ScheduledTaskGroup listener: onTimeout for a background block,
 * onSignal for a repeat show, and cancel for a failed show.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import app.measurement2.ShowMarker;
import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.MainThread;

public final class InterstitialAdPresenter extends FirstData {
    public boolean interstitialVisible = false;
    public final AdConfigResponse callback;
    public final EventLogger eventLogger;
    public final boolean backgroundAdsBlocked;
    public final Context appContext;
    public final AdWebView ad;
    public final ContextHolder2 loader;
    public final ScheduledTaskGroup listener;
    public final int adId;

    public InterstitialAdPresenter(AdComponents adManagerRegistry, Context appContext, AdWebView webView, int adViewId, AdConfigResponse callback, ContextHolder2 interstitialLoader, EventLogger eventLogger, ScheduledTaskGroup listener) {
        super(adManagerRegistry);
        this.ad = webView;
        this.appContext = appContext;
        this.adId = adViewId;
        this.callback = callback;
        this.loader = interstitialLoader;
        this.eventLogger = eventLogger;
        this.listener = listener;
        BooleanFlag featureFlag = ClickKeys.BACKGROUND_BLOCK_CHECK;
        this.backgroundAdsBlocked = (Boolean) AdsServices.INSTANCE.rpService.getValue(featureFlag);
    }

    public final void show(Activity activity, boolean isInitialized) {
        // Without an activity, the application context is used for both the background check and
        // the loader's show.
        Context context = activity != null ? activity : this.appContext;
        if (this.backgroundAdsBlocked) {
            this.eventLogger.logEvent(Validation.INSTANCE);
        }
        BooleanFlag blockFlag = ClickKeys.BLOCK_IN_BACKGROUND;
        AdsServices services = AdsServices.INSTANCE;
        boolean blockInBackground = (Boolean) services.rpService.getValue(blockFlag);
        if (blockInBackground) {
            ServiceLocator locator = ServiceLocator.instance;
            MainThread manager = locator.cacheManager;
            // When blocked in the background, the method returns before the visibility check, so
            // interstitialVisible stays false and a later call can still show.
            boolean inBackground = MainThread.isInBackground(context);
            if (inBackground) {
                AdLog.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.listener.onTimeout();
                BooleanFlag flag = ClickKeys.NOTIFY_ON_BLOCK;
                if ((Boolean) services.rpService.getValue(flag)) {
                    new NotificationSender(context.getApplicationContext(), locator.preferences.get()).send(((UpdatePayload) this.components.rewardedLoader.response.common).token);
                }

                return;
            }
        }

        if (this.interstitialVisible) {
            AdLog.warn("App open interstitial ad is already visible.");
            this.listener.onSignal(AdErrors.create(10, null, null));
        }

        if (!this.interstitialVisible) {
            try {
                this.loader.show(isInitialized, context, this.listener);
                // Like the validation event, the show marker is logged only when the flag read in
                // the constructor was on.
                if (this.backgroundAdsBlocked) {
                    this.eventLogger.logEvent(ShowMarker.INSTANCE);
                }

                this.interstitialVisible = true;
            } catch (ParseException e) {
                this.listener.cancel(e);
            }

        }
    }

    @Override
    public final void destroy() {
        // The parent's destroy runs first; the web view is destroyed only when one was supplied.
        super.destroy();
        AdWebView adWebView = this.ad;
        if (adWebView != null) {
            adWebView.destroy();
        }

    }
}
