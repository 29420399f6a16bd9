/*
 * Rebuilds a RecordValue from a parcel holding a list of tagged fields. createFromParcel reads
 * fields up to the position returned by readHeader, keeps tags 1, 2 and 3 as ints, skips any other
 * tag, then checks the end position with enforceEnd.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class RecordCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new RecordValue[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelReader.readHeader(parcel);
        // A field that is missing leaves its value at 0, and a repeated tag keeps the last value
        // read.
        int major = 0;
        int attrs = 0;
        int minor = 0;
        while (parcel.dataPosition() < headerStart) {
            int field = parcel.readInt();
            // The cast keeps the low 16 bits of the field word as its tag, so a word of 0x00040002
            // gives tag 2.
            char offset = (char) field;
            switch (offset) {
                case 1:
                    major = ParcelReader.readIntValue(parcel, field);
                    break;
                case 2:
                    attrs = ParcelReader.readIntValue(parcel, field);
                    break;
                case 3:
                    minor = ParcelReader.readIntValue(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelReader.enforceEnd(parcel, headerStart);
        return new RecordValue(major, attrs, minor);
    }
}
