package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String stringField = null;
        int intField = 0, secondIntField = 0;
        boolean booleanField = false, secondBooleanField = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    stringField = ParcelReader.readStringField(parcel, header);
                    break;
                case '\u0003':
                    intField = ParcelReader.readIntField(parcel, header);
                    break;
                case '\u0004':
                    secondIntField = ParcelReader.readIntField(parcel, header);
                    break;
                case '\u0005':
                    booleanField = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0006':
                    secondBooleanField = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new VersionInfo(stringField, intField, secondIntField, booleanField, secondBooleanField);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfo[size]; 
    }
}
