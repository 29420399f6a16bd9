/*
 * Rebuilds a ParcelableItemA from a parcel that is a list of tagged fields. Each field header
 * picks a local variable to fill. Unknown ids are skipped, and fields that are absent keep their
 * defaults of 0, false or null. The values then go to the constructor in field-id order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a ParcelableItemA array so the result can be cast to that type.
        return new ParcelableItemA[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the end position of this object's data, so the loop stops there
        // and not at the end of the whole parcel.
        int readHeader = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        boolean z = false;
        int i4 = 0;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        boolean z8 = false;
        boolean z9 = false;
        ParcelableItemA[] configParcels = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field id. For
            // example, 0x00040008 selects case 8, and the full header is still passed to the
            // readers.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    // Nested ParcelableItemA entries are built through this same creator by way of
                    // the CREATOR field.
                    configParcels = ParcelReader.readTypedArray(parcel, readInt, ParcelableItemA.CREATOR);
                    break;
                case 9:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    z4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    z5 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    z6 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 14:
                    z7 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    z8 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 16:
                    z9 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // Any id not listed, including 1, is skipped, so extra fields do not break
                // parsing.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
            }
        }
        // Runs only after the position has reached the end returned by readHeader.
        ParcelReader.checkEnd(parcel, readHeader);
        // Arguments follow field ids 2 through 16 in order; keep this order in step with the
        // ParcelableItemA constructor.
        return new ParcelableItemA(str, i, i2, z, i3, i4, configParcels, z2, z3, z4, z5, z6, z7, z8, z9);
    }
}
