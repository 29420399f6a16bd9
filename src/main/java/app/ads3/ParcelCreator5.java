/*
 * Rebuilds a ParcelableItem from a parcel by reading field headers until the end offset given by
 * readHeader. Field 1 is read as a string, field 2 as a Bundle, and any other field is skipped.
 */
package app.ads3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelableItem;
import app.parcel.ParcelReader;

public final class ParcelCreator5 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        Bundle extra = null;
        String value = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id. A field
            // that never appears stays null.
            switch ((char)header) {
                case 1:
                    value = ParcelReader.readString(in, header);
                    break;
                case 2:
                    extra = ParcelReader.readBundle(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
            }
        }
        ParcelReader.checkEnd(in, end);
        return new ParcelableItem(extra, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
