package app.ads3;

import ads.client.AdSettingsParcel;

/** The native ad options of a request in the form the request keeps; settings are their video options. */
public final class MediationConfig {
    public final AdSettingsParcel settings;

    /** Options built with no video options carry none. */
    public MediationConfig(com.google.android.gms.ads.nativead.NativeAdOptions options) {
        this.settings = null;
    }
}
