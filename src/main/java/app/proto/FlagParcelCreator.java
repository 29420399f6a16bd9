/*
 * Rebuilds a FlagParcel by reading a header that gives the end position of its block and then
 * reading tagged fields until the parcel reaches that position. The low 16 bits of each field's
 * header int select the slot, using the same numbering as FlagParcel.writeToParcel. Unknown slots
 * are skipped, and slots that are absent keep the default zero, false or null.
 */
package app.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class FlagParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        String str4 = null;
        boolean z = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the slot number; each reader still
            // receives the full header int.
            switch ((char) readInt) {
                case 1:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                // '\b' is char 8, the trigger slot.
                case '\b':
                    str4 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // Skipping an unknown slot's data keeps the loop positioned on the next field
                    // header.
                    ParcelReader.skipUnknown(parcel, readInt);
                    break;
            }
        }
        // Moves the parcel to the end of the block so that any data after this object is read from
        // the right place.
        ParcelReader.skipToEnd(parcel, readHeader);
        return new FlagParcel(j, j2, z, str, str2, str3, bundle, str4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Parcelable.Creator requires this to build typed arrays of the parcelable.
        return new FlagParcel[i];
    }
}
