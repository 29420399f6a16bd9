/*
 * Rebuilds a ConfigParams from a Parcel. It reads a header, loops over tagged fields until it
 * reaches the position the header returned, and then calls the ConfigParams constructor with what
 * it collected.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ConfigParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelReader.readHeader(parcel);
        boolean flag = false;
        String label = null;
        int modeCode = 0;
        int priorityCode = 0;
        // Each field starts with an int, and the char cast takes its low 16 bits as the field id:
        // 1 is the flag, 2 the label, 3 the mode code and 4 the priority code. Any other id is
        // skipped, so extra fields are tolerated. Fields that are absent keep the defaults false,
        // null and 0.
        while (parcel.dataPosition() < start) {
            int readInt = parcel.readInt();
            char trim = (char) readInt;
            if (trim != 1) {

                if (trim != 2) {

                    if (trim != 3) {
                        if (trim != 4) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            priorityCode = ParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        modeCode = ParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    label = ParcelReader.readString(parcel, readInt);
                }
            } else {
                flag = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        // The same bound is passed to checkEnd before the object is built.
        ParcelReader.checkEnd(parcel, start);
        return new ConfigParams(modeCode, priorityCode, label, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigParams[i];
    }
}
