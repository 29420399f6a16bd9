/*
 * Rebuilds a ViewConfig from a parcel. It reads the object header to find where the object ends,
 * then reads one tagged field at a time until that position. Each field header selects the option
 * it fills. Fields absent from the parcel keep the defaults set before the loop, and unknown field
 * numbers are skipped, so the reader tolerates fields it does not know.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


/**
 * Parcel creator for {@link ViewConfig} deserialization.
 * Reads boolean, float, int, and string fields from a parcel with field-ID tagged format.
 */
public final class ViewConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float scale = 0.0f;
        int end = ParcelReader.readHeader(parcel);
        String label = null;
        boolean visible = false;
        boolean enabled = false;
        boolean active = false;
        int priority = 0;
        boolean dismissible = false;
        boolean animated = false;
        boolean cancelable = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number.
            // The full header is still passed to each read helper.
            switch ((char) header) {
                case 2:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    label = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    active = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    // Field 6 has no read helper, so its header is checked by checkFixedSize
                    // against the float size of 4 before the raw readFloat.
                    ParcelReader.checkFixedSize(parcel, header, 4);
                    scale = parcel.readFloat();
                    break;
                case 7:
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    dismissible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    animated = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    cancelable = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called after the loop with the same end position returned by readHeader, which closes
        // the object.
        ParcelReader.finishRead(parcel, end);
        return new ViewConfig(visible, enabled, label, active, scale, priority, dismissible, animated, cancelable);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ViewConfig[i];
    }
}
