/*
 * Shows an app open ad by launching an overlay. It takes the config result, makes the web view
 * visible, collects sound settings, picks a screen orientation and packs everything into an
 * AdOverlayInfoParcel for the service locator's launcher. Sound state is read from the volume
 * controller only when usePolicy is set; otherwise the ad starts muted, at zero volume, with the
 * state flag off.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.util.FutureUtils;
import app.measurement2.OverlayLauncher;
import app.core.ServiceLocator;
import app.core.ViewConfig;
import ads.client.IntParcel;

public final class AppOpenAdLauncher implements ContextHolder2 {
    public final AdResponse adResponse;
    public final ExecutionResult configFuture;
    public final VersionInfo adHost;
    public final AdRequestInfo2 targeting;
    public final VolumeController stateHolder;
    public final AdWebView adInfo;
    public final boolean usePolicy;

    @Override
    public final void show(boolean immersiveMode, Context activeContext, ScheduledTaskGroup taskGroup) {
        // The config result supplies the secondary listener that goes into the parcel.
        AbstractConfig cj = (AbstractConfig) FutureUtils.getUnchecked(configFuture);
        adInfo.setVisible(true);
        boolean muted = true;
        boolean state = false;
        float volume = 0.0f;

        if (usePolicy) {
            muted = stateHolder.isEnabled(true);
            // on and volume are each read under the controller's lock, but in separate blocks, so
            // the two values can come from different moments.
            synchronized (stateHolder) {
                state = stateHolder.on;
            }
            synchronized (stateHolder) {
                volume = stateHolder.volume;
            }
        }

        ViewConfig viewConfig = new ViewConfig(muted, true, state, volume, immersiveMode, adResponse.customCloseBlocked, false);
        // taskGroup may be null, and the timeout is scheduled only when one is given. The same
        // reference, null or not, is passed on into the parcel.
        if (taskGroup != null) {
            taskGroup.scheduleTimeout();
        }
        OverlayLauncher launcher = ServiceLocator.instance.loader;
        FanoutAdListener secondary = cj.getSecondary();
        AdWebView adInfo = this.adInfo;
        AdResponse adResponse = this.adResponse;
        int orientation = adResponse.orientation;
        // -1 means the response sets no orientation, so the targeting's video options decide.
        // Version 1 maps to 7 and version 2 maps to 6. Any other version, or missing options, logs
        // a debug line and keeps -1.
        if (orientation == -1) {
            IntParcel videoOptions = targeting.videoOptions;
            if (videoOptions != null) {
                int targetOrientation = videoOptions.version;
                if (targetOrientation == 1) {
                    orientation = 7;
                } else if (targetOrientation == 2) {
                    orientation = 6;
                } else {
                    AdLog.debug("Error setting app open orientation; no targeting orientation available.");
                    orientation = this.adResponse.orientation;
                }
            } else {
                AdLog.debug("Error setting app open orientation; no targeting orientation available.");
                orientation = this.adResponse.orientation;
            }
        }
        VersionInfo host = this.adHost;
        AdResponse response = this.adResponse;
        String debugDialog = response.debugDialogString;
        AdResponseParser parser = response.ad;
        String html = parser.html;
        String baseUrl = parser.baseUrl;
        String adUnitId = this.targeting.adUnitId;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(secondary, adInfo, orientation, host, debugDialog, viewConfig, html, baseUrl, adUnitId, taskGroup);
        launcher.launch(activeContext, parcel, true);
    }

    public AppOpenAdLauncher(VersionInfo adHost, ResultListener configFuture, AdResponse adResponse, AdViewWrapper adInfo, AdRequestInfo2 targeting, boolean usePolicy, VolumeController stateHolder) {
        this.adHost = adHost;
        this.configFuture = configFuture;
        this.adResponse = adResponse;
        this.adInfo = adInfo;
        this.targeting = targeting;
        this.usePolicy = usePolicy;
        this.stateHolder = stateHolder;
    }
}
