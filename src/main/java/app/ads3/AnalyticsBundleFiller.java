/*
 * Fills an analytics Bundle from a layout state, a version value and an app-switch flag. Each
 * entry is gated either on a remote flag or on the state being present. writeTo takes the Bundle
 * as an untyped Object and casts it, so any other argument throws ClassCastException.
 */
package app.ads3;

import android.os.Bundle;

import ads.client.AdsServices;
import ads.client.IntParcel;

public final class AnalyticsBundleFiller implements PayloadWriterCallback {
    public final boolean appSwitched;
    public final IntParcel state;
    public final VersionInfo sessionInfo;

    public AnalyticsBundleFiller(IntParcel windowLayoutInfo, VersionInfo sessionInfo, boolean appSwitched) {
        this.state = windowLayoutInfo;
        this.sessionInfo = sessionInfo;
        this.appSwitched = appSwitched;
    }

    @Override
    public final void writeTo(Object o) {
        Bundle bundle = (Bundle) o;
        IntFlag versionFlag = ClickKeys.APP_OPEN_V2_MIN_VERSION;
        // Writes version "2" only when the minor value reaches the remotely configured minimum;
        // e.g. minor 5 against a minimum of 4 writes it, while minor 3 writes nothing.
        if (this.sessionInfo.minor >= ((Integer) AdsServices.INSTANCE.rpService.get(versionFlag)).intValue()) {
            bundle.putString("app_open_version", "2");
        }
        if (((Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.APP_SWITCHED_SIGNAL)).booleanValue()) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }
        IntParcel parcel = this.state;
        if (parcel == null) {
            return;
        }
        // 1 = portrait, 2 = landscape
        int i = parcel.version;
        // Any version other than 1 or 2 leaves "avo" unset.
        if (i == 1) {
            bundle.putString("avo", "p");
        } else if (i == 2) {
            bundle.putString("avo", "l");
        }
    }
}
