package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import Constants.ParcelUtils;
import ads.client.AdSettingsParcel;

/**
 * Settings of an ad, in one of two forms. The safe browsing form holds the click string, the
 * report url, whether rendered ads and non-malicious reporting are on, the allowed headers,
 * whether protection and malicious reporting are on, and the webview permissions (name is the
 * click string, enabled whether rendered ads are on, allowedKeys the allowed headers). The
 * native options form holds the image orientation, whether it is enabled, the banner height,
 * whether it is fluid, two offsets, the nested settings and whether a custom size is used.
 */
public final class AdSettings implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdSettingsCreator();

    private final boolean nativeOptions;

    public final String clickString;
    public final String reportUrl;
    public final boolean renderedAdEnabled;
    public final boolean nonMaliciousReportingEnabled;
    public final List<String> allowedHeaders;
    public final boolean protectionEnabled;
    public final boolean maliciousReportingEnabled;
    public final List<String> webviewPermissions;
    public final String name;
    public final boolean enabled;
    public final List<String> allowedKeys;

    public final int orientation;
    public final boolean isEnabled;
    public final int bannerHeight;
    public final boolean isFluid;
    public final int offsetX;
    public final AdSettingsParcel adSettingsParcel;
    public final boolean useCustomSize;
    public final int offsetY;

    public AdSettings(String clickString, String reportUrl, boolean renderedAdEnabled,
            boolean nonMaliciousReportingEnabled, List<String> allowedHeaders, boolean protectionEnabled,
            boolean maliciousReportingEnabled, List<String> webviewPermissions) {
        this.nativeOptions = false;
        this.clickString = clickString;
        this.reportUrl = reportUrl;
        this.renderedAdEnabled = renderedAdEnabled;
        this.nonMaliciousReportingEnabled = nonMaliciousReportingEnabled;
        this.allowedHeaders = allowedHeaders;
        this.protectionEnabled = protectionEnabled;
        this.maliciousReportingEnabled = maliciousReportingEnabled;
        this.webviewPermissions = webviewPermissions;
        this.name = clickString;
        this.enabled = renderedAdEnabled;
        this.allowedKeys = allowedHeaders;
        this.orientation = 0;
        this.isEnabled = false;
        this.bannerHeight = 0;
        this.isFluid = false;
        this.offsetX = 0;
        this.adSettingsParcel = null;
        this.useCustomSize = false;
        this.offsetY = 0;
    }

    public AdSettings(int orientation, boolean isEnabled, int bannerHeight, boolean isFluid, int offsetX,
            AdSettingsParcel adSettingsParcel, boolean useCustomSize, int offsetY) {
        this.nativeOptions = true;
        this.orientation = orientation;
        this.isEnabled = isEnabled;
        this.bannerHeight = bannerHeight;
        this.isFluid = isFluid;
        this.offsetX = offsetX;
        this.adSettingsParcel = adSettingsParcel;
        this.useCustomSize = useCustomSize;
        this.offsetY = offsetY;
        this.enabled = isEnabled;
        this.clickString = null;
        this.reportUrl = null;
        this.renderedAdEnabled = false;
        this.nonMaliciousReportingEnabled = false;
        this.allowedHeaders = null;
        this.protectionEnabled = false;
        this.maliciousReportingEnabled = false;
        this.webviewPermissions = null;
        this.name = null;
        this.allowedKeys = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields as numbered slots, in the order the matching creator reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        if (nativeOptions) {
            ParcelUtils.writeIntSlot(parcel, 1, orientation);
            ParcelUtils.writeBooleanSlot(parcel, 2, isEnabled);
            ParcelUtils.writeIntSlot(parcel, 3, bannerHeight);
            ParcelUtils.writeBooleanSlot(parcel, 4, isFluid);
            ParcelUtils.writeIntSlot(parcel, 5, offsetX);
            ParcelUtils.writeParcelable(parcel, 6, adSettingsParcel, flags);
            ParcelUtils.writeBooleanSlot(parcel, 7, useCustomSize);
            ParcelUtils.writeIntSlot(parcel, 8, offsetY);
        } else {
            ParcelUtils.writeString(parcel, 2, clickString);
            ParcelUtils.writeString(parcel, 3, reportUrl);
            ParcelUtils.writeBooleanSlot(parcel, 4, renderedAdEnabled);
            ParcelUtils.writeBooleanSlot(parcel, 5, nonMaliciousReportingEnabled);
            ParcelUtils.writeStringList(parcel, 6, allowedHeaders);
            ParcelUtils.writeBooleanSlot(parcel, 7, protectionEnabled);
            ParcelUtils.writeBooleanSlot(parcel, 8, maliciousReportingEnabled);
            ParcelUtils.writeStringList(parcel, 9, webviewPermissions);
        }
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
