/*
 * Immutable parcelable record of a flag: two long ids, an enabled bit, a name, an origin, a value,
 * an extras Bundle and a trigger. writeToParcel writes one length-prefixed block that holds each
 * field in a numbered slot from 1 to 8. FlagParcelCreator reads the fields back by those same slot
 * numbers.
 */
package app.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class FlagParcel extends ParcelBase {
    public final String name;
    public final String origin;
    public final long firstId;
    public final long secondId;
    public final Bundle extras;
    public final String trigger;
    public final String value;
    public final boolean enabled;
    /**
     * Android's Parcelable mechanism requires this static CREATOR to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<FlagParcel> CREATOR = new FlagParcelCreator();

    /**
     * Parameters follow slot order (ids, enabled, name, origin, value, extras, trigger), not the
     * order the fields are declared in.
     */
    public FlagParcel(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        this.firstId = j;
        this.secondId = j2;
        this.enabled = z;
        this.name = str;
        this.origin = str2;
        this.value = str3;
        this.extras = bundle;
        this.trigger = str4;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // endLengthPrefix needs the returned position to fill in the block's length once all eight
        // slots are written.
        int pos = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeLongSlot(parcel, 1, this.firstId);
        ParcelUtils.writeLongSlot(parcel, 2, this.secondId);
        ParcelUtils.writeBooleanSlot(parcel, 3, this.enabled);
        ParcelUtils.writeString(parcel, 4, this.name);
        ParcelUtils.writeString(parcel, 5, this.origin);
        ParcelUtils.writeString(parcel, 6, this.value);
        ParcelUtils.writeBundle(parcel, 7, this.extras);
        ParcelUtils.writeString(parcel, 8, this.trigger);
        ParcelUtils.endLengthPrefix(parcel, pos);
    }
}
