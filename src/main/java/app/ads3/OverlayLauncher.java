/*
 * Shows a loaded ad in an overlay. show obtains the ad component from the stored result through
 * FutureUtils.getUnchecked and makes the web view visible. It derives a ViewConfig from the volume
 * controller, the stored context and the response's close settings. It then asks the service
 * locator's loader to launch an AdOverlayInfoParcel carrying the presenter, the web view, the
 * response HTML and base URL, and the request's ad unit id.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.util.FutureUtils;
import app.core.ServiceLocator;
import app.core.ViewConfig;
import app.ads2.MainThread;

public final class OverlayLauncher implements ContextHolder2 {
    public final ExecutionResult adSource;
    public final Context context;
    public final VersionInfo adConfig;
    public final boolean controllerEnabled;
    public final AdResponse adInfo;
    public final AdRequestInfo2 request;
    public final VolumeController controller;
    public final AdWebView adHost;

    public OverlayLauncher(Context context, VersionInfo versionInfo, ResultListener adFuture, AdResponse adResponse, AdWebView webView, AdRequestInfo2 adRequestInfo, boolean enabled, VolumeController volumeController) {
        this.context = context;
        this.adConfig = versionInfo;
        this.adSource = adFuture;
        this.adInfo = adResponse;
        this.adHost = webView;
        this.request = adRequestInfo;
        this.controller = volumeController;
        this.controllerEnabled = enabled;
    }

    /**
     * The readiness check uses the context given to the constructor, while the launch uses the
     * context passed to show.
     */
    @Override
    public final void show(boolean useCustomClose, Context context, ScheduledTaskGroup taskGroup) {
        ComponentBase adComponent = (ComponentBase) FutureUtils.getUnchecked(adSource);
        adHost.setVisible(true);
        // When controllerEnabled is false, every controller-derived value falls back: muted and on
        // become false, volume becomes 0.0f, and the controller is never read.
        boolean isCustomMuted = controllerEnabled && controller.isEnabled(false);
        MainThread mainThread = ServiceLocator.instance.cacheManager;
        boolean contextReady = MainThread.isContextReady(this.context);
        boolean enabled = controllerEnabled;
        boolean isOn;
        if (enabled) {
            // on and volume are read in separate synchronized blocks, so they may come from
            // different controller updates.
            synchronized (controller) {
                isOn = controller.on;
            }
        } else {
            isOn = false;
        }
        float volume;
        if (enabled) {
            synchronized (controller) {
                volume = controller.volume;
            }
        } else {
            volume = 0.0f;
        }
        boolean customCloseBlocked = adInfo.customCloseBlocked;
        ViewConfig viewConfig = new ViewConfig(isCustomMuted, contextReady, isOn, volume, useCustomClose, customCloseBlocked, false);
        // A null taskGroup skips the timeout and is passed on as null in the parcel.
        if (taskGroup != null) {
            taskGroup.scheduleTimeout();
        }
        FanoutAdListener callback = adComponent.getPresenter();
        AdWebView webView = adHost;
        AdResponse adResponse = adInfo;
        int orientation = adResponse.orientation;
        VersionInfo versionInfo = adConfig;
        String debugDialog = adResponse.debugDialogString;
        AdResponseParser adDetails = adResponse.ad;
        String html = adDetails.html;
        String baseUrl = adDetails.baseUrl;
        String adUnitId = request.adUnitId;
        ServiceLocator.instance.loader.launch(context, new AdOverlayInfoParcel(callback, webView, orientation, versionInfo, debugDialog, viewConfig, html, baseUrl, adUnitId, taskGroup), true);
    }
}
