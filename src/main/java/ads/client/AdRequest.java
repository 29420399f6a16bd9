package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad request as it is handed to the ad service. extras is also read as extrasBundle, and
 * forceTestAd as isTest and testMode.
 */
public final class AdRequest implements Parcelable {
    public static final Parcelable.Creator<AdRequest> CREATOR = new Parcelable.Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel in) {
            ClassLoader loader = AdRequest.class.getClassLoader();
            return new AdRequest(in.readInt(), in.readLong(), in.readBundle(loader), in.readInt(),
                    in.readArrayList(loader), in.readInt() != 0, in.readInt(), in.readInt() != 0,
                    in.readString(), (LocationInfo) in.readValue(loader), (Location) in.readValue(loader),
                    in.readString(), in.readBundle(loader), in.readBundle(loader), in.readArrayList(loader),
                    in.readString(), in.readString(), in.readInt() != 0, (SourceInfo) in.readValue(loader),
                    in.readInt(), in.readString(), in.readArrayList(loader), in.readInt(), in.readString());
        }

        @Override
        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };

    public final int contentType;
    public final long timestampMs;
    public final Bundle extrasBundle;
    public final Bundle extras;
    public final int sessionMode;
    public final List keywordList;
    public final boolean forceTestAd;
    public final boolean isTest;
    public final boolean testMode;
    public final int cardinality;
    public final boolean isDebug;
    public final String pageUrl;
    public final LocationInfo locationInfo;
    public final Location location;
    public final String appName;
    public final Bundle customTargeting;
    public final Bundle publisherExtras;
    public final List testDeviceIds;
    public final String contentUrl;
    public final String referrer;
    public final boolean useWebView;
    public final SourceInfo sourceInfo;
    public final int maxAdCount;
    public final String userAgent;
    public final List categoryList;
    public final int formatCode;
    public final String hashKey;
    /** Two optional parts of the request that keep an app-open load off the cache when set; nothing assigns them. */
    public Object nativeTemplate;
    public Object secondaryTemplate;
    /** The app ID AdLoaderSession checks for when the manifest names none; nothing assigns it. */
    public String appId;

    public AdRequest(int contentType, long timestampMs, Bundle extrasBundle, int sessionMode, List keywordList,
            boolean forceTestAd, int cardinality, boolean isDebug, String pageUrl, LocationInfo locationInfo,
            Location location, String appName, Bundle customTargeting, Bundle publisherExtras,
            List testDeviceIds, String contentUrl, String referrer, boolean useWebView, SourceInfo sourceInfo,
            int maxAdCount, String userAgent, List categoryList, int formatCode, String hashKey) {
        this.contentType = contentType;
        this.timestampMs = timestampMs;
        this.extrasBundle = extrasBundle == null ? new Bundle() : extrasBundle;
        this.extras = this.extrasBundle;
        this.sessionMode = sessionMode;
        this.keywordList = keywordList;
        this.forceTestAd = forceTestAd;
        this.isTest = forceTestAd;
        this.testMode = forceTestAd;
        this.cardinality = cardinality;
        this.isDebug = isDebug;
        this.pageUrl = pageUrl;
        this.locationInfo = locationInfo;
        this.location = location;
        this.appName = appName;
        this.customTargeting = customTargeting;
        this.publisherExtras = publisherExtras;
        this.testDeviceIds = testDeviceIds;
        this.contentUrl = contentUrl;
        this.referrer = referrer;
        this.useWebView = useWebView;
        this.sourceInfo = sourceInfo;
        this.maxAdCount = maxAdCount;
        this.userAgent = userAgent;
        this.categoryList = categoryList == null ? new ArrayList() : categoryList;
        this.formatCode = formatCode;
        this.hashKey = hashKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(contentType);
        out.writeLong(timestampMs);
        out.writeBundle(extrasBundle);
        out.writeInt(sessionMode);
        out.writeList(keywordList);
        out.writeInt(forceTestAd ? 1 : 0);
        out.writeInt(cardinality);
        out.writeInt(isDebug ? 1 : 0);
        out.writeString(pageUrl);
        out.writeValue(locationInfo);
        out.writeValue(location);
        out.writeString(appName);
        out.writeBundle(customTargeting);
        out.writeBundle(publisherExtras);
        out.writeList(testDeviceIds);
        out.writeString(contentUrl);
        out.writeString(referrer);
        out.writeInt(useWebView ? 1 : 0);
        out.writeValue(sourceInfo);
        out.writeInt(maxAdCount);
        out.writeString(userAgent);
        out.writeList(categoryList);
        out.writeInt(formatCode);
        out.writeString(hashKey);
    }

    /** Read by app.ipc.TaskCallback's type 2, which nothing constructs; nothing assigns it. */
    public Dispatcher dispatcher;

    /** What TaskCallback reads of the dispatcher: the callbacks told of one ad unit's outcome. */
    public static final class Dispatcher {
        public Callbacks callbacks;
    }

    public interface Callbacks {
        void notifySuccess(app.ads3.AdUnit adUnit);

        void notifyFailure(app.ads3.AdUnit adUnit, Throwable error);
    }
}
