/*
 * Rebuilds a StringPairParcel2 from a parcel by reading field headers until it reaches the end
 * recorded in the parcel header.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class StringPairParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int end = ParcelReader.beginHeader(source);
        String first = null;
        String second = null;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of the header give the field id: id 1 fills first, id 2 fills second
            // and any other id is skipped; an absent field stays null, and a repeated field keeps
            // its last value.
            int fieldId = (char) header;
            if (fieldId == 1) {
                first = ParcelReader.readString(source, header);
            } else {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(source, header);
                    continue;
                }
                second = ParcelReader.readString(source, header);
            }
        }

        ParcelReader.endHeader(source, end);
        return new StringPairParcel2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel2[size];
    }
}
