/*
 * Rebuilds an ImageData from a parcel. It reads the object header, then loops over tagged fields
 * until the data position reaches the end the header gives. Field 1 is taken as the width and
 * field 2 as the bitmap bytes, and any other field is skipped.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class NativeAdImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int header = ParcelReader.readHeader(in);
        int width = 0;
        byte[] bitmapData = null;
        // The value returned by readHeader serves as the end position of this object in the
        // parcel.
        while (in.dataPosition() < header) {
            int field = in.readInt();
            // Only the low 16 bits of the field word choose the case, through the char cast. When
            // a field is absent, width stays 0 and the bytes stay null.
            switch ((char) field) {
                case 1:
                    width = ParcelReader.readIntField(in, field);
                    break;
                case 2:
                    bitmapData = ParcelReader.readByteArray(in, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, field);
                    break;
            }
        }
        // Checks the final parcel position against the header end after the loop.
        ParcelReader.validateObjectHeader(in, header);
        return new ImageData(width, bitmapData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageData[size];
    }
}
