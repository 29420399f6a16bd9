package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One logged event: its name (key), parameters (holder), origin (tag) and time. name,
 * bundleHolder and origin are the same values under the names some readers use.
 */
public class BundleRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DataCreator();

    public final String key;
    public final String name;
    public final BundleHolder holder;
    public final BundleHolder bundleHolder;
    public final String tag;
    public final String origin;
    public final long timestamp;

    public BundleRequest(String key, BundleHolder holder, String tag, long timestamp) {
        this.key = key;
        this.name = key;
        this.holder = holder;
        this.bundleHolder = holder;
        this.tag = tag;
        this.origin = tag;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + tag + ",name=" + key + ",params=" + holder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataCreator.writeToParcel(this, parcel, flags);
    }
}
