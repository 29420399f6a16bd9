package app.ads3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import Constants.ParcelUtils;
import ads.client.AdRequestParcelCreator;
import ads.client.AdResponseParcel;

/**
 * A request to the ad service, in one of two forms. The cache form holds the url (requestUrl),
 * the request id, the ad response, the extras, the event id, a hint, the agent and the
 * child-directed tag, written as fields 1 to 8. The signals form holds the extras, the SDK
 * version info, the app's info and package, the signals, the ad id, the SDK version string, and
 * whether debug mode (debugMode) is on, written as field 4 and fields 9 to 16.
 */
public final class AdRequestParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdRequestParcelCreator();

    public final String requestUrl;
    public final long requestId;
    public final AdResponseParcel response;
    public final Bundle extras;
    public final String eventId;
    public final String hint;
    public final String agent;
    public final String tagForChildHint;

    public final VersionInfo versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List signals;
    public final PackageInfo packageInfo;
    public final String adId;
    public final String sdkVersion;
    public final Object firstExtra;
    public final Object secondExtra;
    public final boolean debugMode;
    public Object cacheConfig;

    public AdRequestParcel(String requestUrl, long requestId, AdResponseParcel response, Bundle extras,
            String eventId, String hint, String agent, String tagForChildHint) {
        this.requestUrl = requestUrl;
        this.requestId = requestId;
        this.response = response;
        this.extras = extras;
        this.eventId = eventId;
        this.hint = hint;
        this.agent = agent;
        this.tagForChildHint = tagForChildHint;
        this.versionInfo = null;
        this.applicationInfo = null;
        this.packageName = null;
        this.signals = null;
        this.packageInfo = null;
        this.adId = null;
        this.sdkVersion = null;
        this.firstExtra = null;
        this.secondExtra = null;
        this.debugMode = false;
    }

    public AdRequestParcel(Bundle extras, VersionInfo versionInfo, ApplicationInfo applicationInfo,
            String packageName, List signals, PackageInfo packageInfo, String adId, String sdkVersion,
            Object firstExtra, Object secondExtra, boolean debugMode) {
        this.extras = extras;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.signals = signals;
        this.packageInfo = packageInfo;
        this.adId = adId;
        this.sdkVersion = sdkVersion;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.debugMode = debugMode;
        this.requestUrl = null;
        this.requestId = 0;
        this.response = null;
        this.eventId = null;
        this.hint = null;
        this.agent = null;
        this.tagForChildHint = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, requestUrl);
        ParcelUtils.writeLongSlot(parcel, 2, requestId);
        ParcelUtils.writeParcelable(parcel, 3, response, flags);
        ParcelUtils.writeBundle(parcel, 4, extras);
        ParcelUtils.writeString(parcel, 5, eventId);
        ParcelUtils.writeString(parcel, 6, hint);
        ParcelUtils.writeString(parcel, 7, agent);
        ParcelUtils.writeString(parcel, 8, tagForChildHint);
        ParcelUtils.writeParcelable(parcel, 9, versionInfo, flags);
        ParcelUtils.writeParcelable(parcel, 10, applicationInfo, flags);
        ParcelUtils.writeString(parcel, 11, packageName);
        ParcelUtils.writeStringList(parcel, 12, signals);
        ParcelUtils.writeParcelable(parcel, 13, packageInfo, flags);
        ParcelUtils.writeString(parcel, 14, adId);
        ParcelUtils.writeString(parcel, 15, sdkVersion);
        ParcelUtils.writeBooleanSlot(parcel, 16, debugMode);
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
