package com.google.android.gms.ads.internal.overlay;

import app.ads3.VersionInfo;

/**
 * What an ad overlay shows and reports to: the listener, the ad's view, the orientation, the
 * SDK version, the debug dialog, the view config, the ad's HTML and its base URL, the ad unit and
 * the task group.
 */
public final class AdOverlayInfoParcel {
    public final Object listener;
    public final Object adView;
    public final int orientation;
    public final VersionInfo versionInfo;
    public final String debugDialog;
    public final Object viewConfig;
    public final String firstValue;
    public final String secondValue;
    public final String adUnitId;
    public final Object taskGroup;

    public AdOverlayInfoParcel(Object listener, Object adView, int orientation, VersionInfo versionInfo,
            String debugDialog, Object viewConfig, String firstValue, String secondValue, String adUnitId,
            Object taskGroup) {
        this.listener = listener;
        this.adView = adView;
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.debugDialog = debugDialog;
        this.viewConfig = viewConfig;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.adUnitId = adUnitId;
        this.taskGroup = taskGroup;
    }
}
