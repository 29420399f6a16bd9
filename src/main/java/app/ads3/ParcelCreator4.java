/*
 * Rebuilds an AdIdentifier from a Parcel laid out as a header followed by tagged fields. Field 1
 * is an int, field 2 is a byte array, and any other field is skipped, until the end position given
 * by the header.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ParcelCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel){
        int end = ParcelReader.readHeader(parcel);
        byte[] bArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id is the low 16 bits of the field header
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    bArr = ParcelReader.readByteArray(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Fields absent from the parcel leave the int at 0 and the array null.
        return new AdIdentifier(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized by the caller, with every slot null.
        return new AdIdentifier[i];
    }
}
