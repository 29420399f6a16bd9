/*
 * Immutable value whose eight fields are written to a Parcel as numbered slots 1 to 8 inside one
 * length-prefixed block. Reading back goes through SafeParcelDataCreator, which finds fields by
 * those slot numbers.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class SafeParcelData extends ParcelBase {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new SafeParcelDataCreator();

    public final boolean enabled;
    public final String name;
    public final int version;
    public final byte[] payload;
    public final String[] tags;
    public final String[] labels;
    public final boolean flag;
    public final long timestamp;
    public SafeParcelData(boolean enabled, String name, int version, byte[] payload,
            String[] tags, String[] labels, boolean flag, long timestamp) {

        this.enabled = enabled;
        this.name = name;
        this.version = version;
        // payload, tags and labels are kept by reference, so a caller's later changes to those
        // arrays show up in what is written.
        this.payload = payload;
        this.tags = tags;
        this.labels = labels;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginLengthPrefix returns the header position, and endLengthPrefix needs it to fill in
        // the block length once all slots are written, so the two calls must bracket every write.
        int hdr = ParcelUtils.beginLengthPrefix(out, 20293);
        // Slot numbers identify the fields to the reader, so changing one breaks reading by code
        // that expects the old number.
        ParcelUtils.writeBooleanSlot(out, 1, this.enabled);
        ParcelUtils.writeString(out, 2, this.name);
        ParcelUtils.writeIntSlot(out, 3, this.version);
        ParcelUtils.writeByteArray(out, 4, this.payload);
        ParcelUtils.writeStringArray(out, 5, this.tags);
        ParcelUtils.writeStringArray(out, 6, this.labels);
        ParcelUtils.writeBooleanSlot(out, 7, this.flag);
        ParcelUtils.writeLongSlot(out, 8, this.timestamp);
        ParcelUtils.endLengthPrefix(out, hdr);
    }
}
