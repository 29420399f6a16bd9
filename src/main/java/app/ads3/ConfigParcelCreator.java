/*
 * Reads a SignalRequest from a parcel laid out as a size header followed by tagged fields. Each
 * field header selects one of four slots. Unknown fields are skipped, and slots whose field never
 * appears stay null.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdRequest;
import ads.client.ParcelableItemA;
import app.parcel.ParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This value is compared with dataPosition below, so it marks where the object's data
        // ends.
        int size = ParcelReader.readSize(parcel);
        String param1 = null;
        String param2 = null;
        ParcelableItemA clientState = null;
        AdRequest adRequest = null;
        while (parcel.dataPosition() < size) {
            int field = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which carry the field id.
            switch ((char) field) {
                // Ids 1 and 2 are strings, 3 is a ParcelableItemA, and 4 is an AdRequest.
                case 1:
                    param1 = ParcelReader.readString(parcel, field);
                    break;
                case 2:
                    param2 = ParcelReader.readString(parcel, field);
                    break;
                case 3:
                    clientState = ParcelReader.readParcelable(parcel, field, ParcelableItemA.CREATOR);
                    break;
                case 4:
                    adRequest = ParcelReader.readParcelable(parcel, field, AdRequest.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Runs only after the loop has reached the end position.
        ParcelReader.checkEnd(parcel, size);
        return new SignalRequest(param1, param2, clientState, adRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignalRequest[size];
    }
}
