/*
 * Rebuilds a ConnectionParams from a Parcel by reading tagged fields up to the position returned
 * by the header, then hands the values to the constructor.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ConnectionParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelReader.readHeader(parcel);
        String name = null;
        boolean enabled = false;
        boolean checked = false;
        boolean persistent = false;
        IBinder binder = null;
        // Field ids taken from the low 16 bits are 1 name, 2 enabled, 3 checked, 4 binder and 5
        // persistent. Other ids are skipped, and missing fields keep null or false.
        while (parcel.dataPosition() < start) {
            int readInt = parcel.readInt();
            char trim = (char) readInt;
            if (trim != 1) {

                if (trim != 2) {

                    if (trim != 3) {
                        if (trim != 4) {
                            if (trim != 5) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                persistent = ParcelReader.readBoolean(parcel, readInt);
                            }
                        } else {
                            binder = ParcelReader.readBinder(parcel, readInt);
                        }
                    } else {
                        checked = ParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    enabled = ParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                name = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, start);
        // The raw binder, still null if field 4 never appeared, goes to the constructor, which
        // does the unwrapping.
        return new ConnectionParams(name, enabled, checked, binder, persistent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionParams[i];
    }
}
