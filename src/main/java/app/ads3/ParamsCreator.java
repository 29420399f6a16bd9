/*
 * Rebuilds a StringArrayParcel from a parcel by reading tagged fields up to the end position given
 * by the header: field 1 is the name, fields 2 and 3 are string arrays, and unknown ids are
 * skipped, so absent fields stay null.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        String[] firstArray = null;
        String[] secondArray = null;
        // Each pass consumes one header and its field, so the loop ends once the position reaches
        // end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    firstArray = ParcelReader.readStringArray(parcel, header);
                    break;
                case 3:
                    secondArray = ParcelReader.readStringArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringArrayParcel(name, firstArray, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i filled with nulls, as Parcelable.Creator requires.
        return new StringArrayParcel[i];
    }
}
