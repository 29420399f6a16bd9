package app.ads3;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Pattern;

import ads.client.AdsServices;

/**
 * A request to Play services' cache service for one media address: the address, how many bytes
 * are wanted (-1 all), a hash of the requester's key, its flags, and whether the address is the
 * primary one of the ad.
 */
public class CacheQuery implements Parcelable {
    public static final Parcelable.Creator<CacheQuery> CREATOR = new Parcelable.Creator<CacheQuery>() {
        @Override
        public CacheQuery createFromParcel(Parcel in) {
            CacheQuery query = new CacheQuery(in.readString(), in.readInt() != 0);
            query.requestLength = in.readLong();
            query.keyHash = in.readString();
            query.flags = in.readInt();
            return query;
        }

        @Override
        public CacheQuery[] newArray(int size) {
            return new CacheQuery[size];
        }
    };

    public final String url;
    public final boolean primary;
    public long requestLength = -1;
    public String keyHash;
    public int flags;

    public CacheQuery(String url, boolean primary) {
        this.url = url;
        this.primary = primary;
    }

    /** A query for the address when the configured asset pattern names it, else null. */
    public static CacheQuery lookup(Uri uri) {
        if (uri == null) {
            return null;
        }
        String pattern = (String) AdsServices.INSTANCE.rpService.getValue(Flags.ASSET_PATTERN);
        String url = uri.toString();
        if (TextUtils.isEmpty(pattern) || !Pattern.matches(pattern, url)) {
            return null;
        }
        return new CacheQuery(url, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.url);
        out.writeInt(this.primary ? 1 : 0);
        out.writeLong(this.requestLength);
        out.writeString(this.keyHash);
        out.writeInt(this.flags);
    }
}
