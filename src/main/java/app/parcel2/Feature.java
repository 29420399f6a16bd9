/*
 * Names a feature with a version and sends it through a Parcel as field 1 name, field 2 legacy
 * version and field 3 version. Equality and hashing both use the name and getVersion rather than
 * the raw fields. Two instances whose version fields differ are therefore still equal when their
 * effective versions match.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.signin.auth.ObjectUtils;
import java.util.Arrays;

public final class Feature extends ParcelBase {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    @Deprecated
    public final int legacyVersion;
    public final String name;
    public final long version;

    @Override
    public final boolean equals(Object obj) {
        String str;
        if ((obj instanceof Feature) && ((str = this.name) != null ? str.equals(((Feature) obj).name) : ((Feature) obj).name == null)) {
            if (getVersion() == ((Feature) obj).getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper toStringHelper = new ObjectUtils.ToStringHelper(this);
        toStringHelper.addField("name", this.name);
        toStringHelper.addField("version", getVersion());
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeString(parcel, 1, this.name);
        Constants.ParcelUtils.writeIntSlot(parcel, 2, this.legacyVersion);
        // Slot 3 receives the effective version. For example, a Feature with version -1 and
        // legacyVersion 7 writes 7 and reads back with version 7, and it still equals the
        // original.
        Constants.ParcelUtils.writeLongSlot(parcel, 3, getVersion());
        Constants.ParcelUtils.endLengthPrefix(parcel, headerPosition);
    }

    public Feature(int legacyVersion, long version, String name) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    /**
     * The name-only form sets version to 1 and legacyVersion to -1.
     */
    public Feature(String name) {
        this.name = name;
        this.version = 1L;
        this.legacyVersion = -1;
    }

    // Falls back to the legacy version when no explicit version was set.
    public final long getVersion() {
        long version = this.version;
        return version == -1 ? this.legacyVersion : version;
    }
}
