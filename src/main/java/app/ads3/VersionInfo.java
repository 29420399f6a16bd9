/*
 * Parcelable version record with a name, two ints and two flags, written to a Parcel as numbered
 * slots 2 through 6 inside a length-prefixed block. The int-based constructors build the name from
 * a fixed prefix and both numbers, ending in "0" when the first flag is true and "1" otherwise.
 * They fill the remaining fields from the same arguments.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads3.Formatter;
import app.parcel.ParcelBase;

import Constants.ParcelUtils;

public final class VersionInfo extends ParcelBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR;
    public String versionName;
    public int major;
    public int minor;
    public boolean debugBuild;
    public boolean testBuild;

    public static VersionInfo getDefault() {
        return new VersionInfo(12451000, 12451000, true, false);
    }

    public VersionInfo(final String versionName, final int major, final int minor, final boolean debugBuild, final boolean testBuild) {
        super();
        this.versionName = versionName;
        this.major = major;
        this.minor = minor;
        this.debugBuild = debugBuild;
        this.testBuild = testBuild;
    }

    public VersionInfo(final int n, final int n2, final boolean b, final boolean b2) {
        this(Formatter.format("afma-sdk-a-v", n, ".", n2, ".").append(b ? "0" : "1").toString(), n, n2, b, b2);
    }

    /**
     * The first number and the first flag are fixed, so every name built here ends in "0"; only
     * the second number and the test flag vary.
     */
    public VersionInfo(final int n, final boolean b) {
        this(223104000, n, true, b);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position must be passed to endLengthPrefix after the last slot, so any new
        // slot belongs between these two calls.
        final int beginLengthPrefix = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, this.versionName);
        ParcelUtils.writeIntSlot(parcel, 3, this.major);
        ParcelUtils.writeIntSlot(parcel, 4, this.minor);
        ParcelUtils.writeBooleanSlot(parcel, 5, this.debugBuild);
        ParcelUtils.writeBooleanSlot(parcel, 6, this.testBuild);
        ParcelUtils.endLengthPrefix(parcel, beginLengthPrefix);
    }

    static {
        // Parcels of this type are read back through RecordCreator.
        CREATOR = new RecordCreator();
    }
}
