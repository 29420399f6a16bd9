/*
 * Rebuilds a ConnectionParams from a parcel of up to nine numbered slots: five ints, two longs and
 * two strings. Each slot is read by its id until the end position from readHeader is reached.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ResultCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionParams[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        long j = 0;
        long j2 = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // Slot 9 defaults to -1, while every other number defaults to 0 and both strings to null.
        // A parcel without slot 9 therefore passes -1 as the last constructor argument.
        int i6 = -1;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i4 = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 2:
                    i5 = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 4:
                    j = ParcelReader.readLongSlot(parcel, readInt);
                    break;
                case 5:
                    j2 = ParcelReader.readLongSlot(parcel, readInt);
                    break;
                case 6:
                    str = ParcelReader.readStringSlot(parcel, readInt);
                    break;
                case 7:
                    str2 = ParcelReader.readStringSlot(parcel, readInt);
                    break;
                case 8:
                    i2 = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 9:
                    i6 = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, readHeader);
        // Constructor arguments follow slot order 1 to 9, whatever order the slots had in the
        // parcel. validateEnd is called on the end position before the object is built.
        return new ConnectionParams(i4, i5, i3, j, j2, str, str2, i2, i6);
    }
}
