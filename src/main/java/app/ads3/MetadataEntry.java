/*
 * Immutable key/value pair that is written to a Parcel key first, then value, and read back in the
 * same order. dispatchEvent copies the value onto one of five MetadataBuilder fields chosen by the
 * key. equals, hashCode and toString all depend on both strings.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class MetadataEntry implements ParcelableCallback {
    public static final Parcelable.Creator<MetadataEntry> CREATOR = new ParcelableCreator5();
    public final String key;
    public final String value;

    /**
     * Reads in the order writeToParcel writes: key, then value.
     */
    public MetadataEntry(Parcel parcel) {
        String key = parcel.readString();
        int density = DisplayUtil.density;
        this.key = key;
        this.value = parcel.readString();
    }

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override     public final int describeContents() {
        return 0;
    }

    @Override
    public final void dispatchEvent(MetadataBuilder mediaMetadataBuilder) {
        String key = this.key;
        int c;
        // The first switch turns the key into a slot number and the second assigns the value to
        // the matching builder field. Keys are case-sensitive, so "Title" yields -1 and leaves the
        // builder unchanged; a null key throws NullPointerException from the string switch.
        switch (key) {
            case "ALBUM":
                c = 2;
                break;
            case "TITLE":
                c = 0;
                break;
            case "DESCRIPTION":
                c = 4;
                break;
            case "ALBUMARTIST":
                c = 3;
                break;
            case "ARTIST":
                c = 1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0: {
                mediaMetadataBuilder.title = this.value;
                break;
            }
            case 1: {
                mediaMetadataBuilder.artist = this.value;
                break;
            }
            case 2: {
                mediaMetadataBuilder.album = this.value;
                break;
            }
            case 3: {
                mediaMetadataBuilder.albumArtist = this.value;
                break;
            }
            case 4: {
                mediaMetadataBuilder.description = this.value;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The getClass comparison, rather than instanceof, makes an instance of a subclass unequal
        // to a plain MetadataEntry with the same strings.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        MetadataEntry entry = (MetadataEntry) other;
        return this.key.equals(entry.key) && this.value.equals(entry.value);
    }

    @Override
    public final int hashCode() {
        // Both parts of the hash come from the key and value strings, so entries that are equal
        // under equals hash alike.
        int keyHash = Strings.combine(this.key, 527, 31);
        return this.value.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        // Formats as key=value, for example "TITLE=Intro".
        return "" + this.key + "=" + this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor's read order.
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }
}
