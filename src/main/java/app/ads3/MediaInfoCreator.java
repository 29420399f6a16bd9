/*
 * Parcelable creator that rebuilds a SafeParcelFile from a parcel of tagged fields. It reads a
 * header giving the end position, then loops over field headers until it reaches that position,
 * dispatching on each field id.
 */
package app.ads3;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class MediaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerAndLength = ParcelReader.readHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Fields absent from the parcel keep these defaults: a null descriptor, 0 and false.
        long j = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < headerAndLength) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. Id 2 is the
            // file descriptor, ids 3, 4 and 6 are booleans, and id 5 is a long; any other id is
            // skipped.
            switch ((char) header) {
                case 2:
                    parcelFileDescriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    z2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    z3 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.assertEnd(parcel, headerAndLength);
        // The arguments follow field ids 2, 3, 4, 5 and 6 in that order.
        return new SafeParcelFile(parcelFileDescriptor, z, z2, j, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeParcelFile[i];
    }
}
