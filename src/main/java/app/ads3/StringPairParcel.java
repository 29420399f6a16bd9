/*
 * Parcelable value with an id held by UrlBase plus tag and value strings. Equality and hashing
 * cover all three. The string constructor passes key up as the id and always leaves tag null. Only
 * the Parcel constructor can restore a tag.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends UrlBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator3();
    public final String tag;
    public final String value;

    public StringPairParcel(String key, String value) {
        super(key);
        this.tag = null;
        this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StringPairParcel.class == obj.getClass()) {
            StringPairParcel stringPairParcel = (StringPairParcel) obj;
            // The id is compared with its own equals, so it must be non-null here. The tag and
            // value comparisons go through DisplayUtil.equal.
            if (this.id.equals(stringPairParcel.id) && DisplayUtil.equal(this.tag, stringPairParcel.tag) && DisplayUtil.equal(this.value, stringPairParcel.value)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int keyHash = Strings.combine(this.id, 527, 31);
        String str = this.tag;
        // A null tag or value adds 0, and each step multiplies the running total by 31 before
        // adding the next field.
        int tagHash = (keyHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.value;
        return tagHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order of id, tag and then value must match the read order in the Parcel
        // constructor.
        parcel.writeString(this.id);
        parcel.writeString(this.tag);
        parcel.writeString(this.value);
    }

    public StringPairParcel(Parcel parcel) {
        // Reads in the same order writeToParcel writes, with the first string becoming the
        // superclass id.
        super(parcel.readString());
        this.tag = parcel.readString();
        this.value = parcel.readString();
    }
}
