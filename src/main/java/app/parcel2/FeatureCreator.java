/*
 * Reads a Feature from a Parcel. Fields 1, 2 and 3 fill the name, legacy version and version,
 * other ids are skipped, and the loop stops at the position given by the header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelReader.readHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // Starting at -1 instead of 0 marks the version as absent. A parcel without field 3 then
        // yields getVersion equal to the legacy version, for example 5 when legacyVersion is 5.
        long version = -1L;
        while (parcel.dataPosition() < start) {
            int readInt = parcel.readInt();
            char trim = (char) readInt;
            if (trim != 1) {

                if (trim != 2) {

                    if (trim != 3) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        version = ParcelReader.readLong(parcel, readInt);
                    }
                } else {
                    legacyVersion = ParcelReader.readInt(parcel, readInt);
                }
            } else {
                name = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, start);
        return new Feature(legacyVersion, version, name);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
