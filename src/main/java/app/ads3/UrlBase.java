package app.ads3;

import android.os.Parcelable;

/** The base of the ID3 frames that a media format's Metadata carries: each has its frame id. */
public abstract class UrlBase implements Parcelable {
    public final String id;

    public UrlBase(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return id;
    }
}
