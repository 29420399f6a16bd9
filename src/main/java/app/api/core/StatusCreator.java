/*
 * Rebuilds a Status from a parcel in the field-tagged layout that ParcelReader reads. It reads the
 * header to find where the object's data ends, then loops over field headers up to that position,
 * storing code, message, pending intent, connection result and version by field id. Fields absent
 * from the parcel keep their defaults: zero for the numbers and null for the rest.
 */
package app.api.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel2.ConnectionResult;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String string2 = null;
        PendingIntent pendingIntent = null;
        ConnectionResult mConnectionResult = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char fieldKey = (char) header;
            if (fieldKey == 1) {
                statusCode = ParcelReader.readInteger(parcel, header);
            } else if (fieldKey == 2) {
                string2 = ParcelReader.readString(parcel, header);
            } else if (fieldKey == 3) {
                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldKey == 4) {
                mConnectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldKey == 1000) {
                versionCode = ParcelReader.readInteger(parcel, header);
            } else {
                // Skipping unknown ids lets a parcel that carries extra fields still be read.
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.finishReading(parcel, end);
        Status status = new Status(versionCode, statusCode, string2, pendingIntent, mConnectionResult);
        return status;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
