/*
 * Builds a BundleRequest from a length-prefixed parcel of tagged fields, and writeToParcel writes
 * the same tags 2 to 5 in the same layout, so the two methods must change together.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelReader;

public final class DataCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readHeader(parcel);

        String key = null;
        BundleHolder holder = null;
        String tag = null;
        long timestamp = 0L;

        // Fields may come in any order; a missing one keeps null or 0, and an unknown tag is
        // skipped rather than failing.
        while (parcel.dataPosition() < size) {
            int field = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header of 0x00100005
            // selects tag 5.
            switch ((char) field) {
                case 2:  key = ParcelReader.readString(parcel, field); break;
                case 3:  holder = ParcelReader.readParcelable(parcel, field, BundleHolder.CREATOR); break;
                case 4:  tag = ParcelReader.readString(parcel, field); break;
                case 5:  timestamp = ParcelReader.readLong(parcel, field); break;
                default: ParcelReader.skipUnknownField(parcel, field); break;
            }
        }

        ParcelReader.validateEnd(parcel, size);
        return new BundleRequest(key, holder, tag, timestamp);
    }

    @Override public final Object[] newArray(int size) {
        return new BundleRequest[size];
    }

    public static void writeToParcel(
            BundleRequest request, Parcel parcel, int flags) {
        // The returned start position lets endLengthPrefix fill in the total length after every
        // field has been written.
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, request.key);
        ParcelUtils.writeParcelable(parcel, 3, request.holder, flags);
        ParcelUtils.writeString(parcel, 4, request.tag);
        ParcelUtils.writeLongSlot(parcel, 5, request.timestamp);
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
