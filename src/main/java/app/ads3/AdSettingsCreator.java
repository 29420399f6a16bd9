/*
 * Rebuilds an AdSettings object from a Parcel laid out as tagged fields inside a length-bounded
 * header. createFromParcel reads where the data ends, then loops: it reads each field's header
 * int, dispatches on the field id to fill a local, and skips ids it does not know. It then closes
 * the header with finishHeader and passes all eight locals to the constructor.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;


public final class AdSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string1 = null;
        String string2 = null;
        // Fields missing from the parcel keep these defaults: null for the strings and lists,
        // false for the flags.
        boolean bool1 = false, bool2 = false, bool3 = false, bool4 = false;
        ArrayList<String> strings1 = null;
        ArrayList<String> strings2 = null;
        // readHeader returns the position where this object's data ends, and the loop stops there.
        int packetBody = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < packetBody) {

            int position = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header int as the field id, while
            // the full int is still passed to each reader.
            switch((char) position) {

                case 2:
                    string1 = ParcelReader.readString(parcel, position);
                    continue;

                case 3:
                    string2 = ParcelReader.readString(parcel, position);
                    continue;

                case 4:
                    bool1 = ParcelReader.readBoolean(parcel, position);
                    continue;

                case 5:
                    bool2 = ParcelReader.readBoolean(parcel, position);
                    continue;

                case 6:
                    strings1 = ParcelReader.readStringList(parcel, position);
                    continue;

                case 7:
                    bool3 = ParcelReader.readBoolean(parcel, position);
                    continue;

                case 8:
                    bool4 = ParcelReader.readBoolean(parcel, position);
                    continue;

                case 9:
                    strings2 = ParcelReader.readStringList(parcel, position);
                    continue;

                // Unknown ids are skipped instead of failing, so a parcel with extra fields still
                // decodes.
                default:
                    ParcelReader.skipUnknownField(parcel, position);
            }
        }
        ParcelReader.finishHeader(parcel, packetBody);
        return new AdSettings(string1, string2, bool1, bool2, strings1, bool3, bool4, strings2);
    }

    @Override
    public final Object[] newArray(int length) {
        // The array is typed as AdSettings[], so callers can cast the result to that type.
        return new AdSettings[length];
    }
}
