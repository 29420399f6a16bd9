package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a SafeParcelData back from the fields 1 to 8 that its writeToParcel writes. */
public final class SafeParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean enabled = false;
        String name = null;
        int version = 0;
        byte[] payload = null;
        String[] tags = null;
        String[] labels = null;
        boolean flag = false;
        long timestamp = 0L;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 1:
                    enabled = ParcelReader.readBoolean(parcel, field);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, field);
                    break;
                case 3:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 4:
                    payload = ParcelReader.readByteArray(parcel, field);
                    break;
                case 5:
                    tags = ParcelReader.readStringArray(parcel, field);
                    break;
                case 6:
                    labels = ParcelReader.readStringArray(parcel, field);
                    break;
                case 7:
                    flag = ParcelReader.readBoolean(parcel, field);
                    break;
                case 8:
                    timestamp = ParcelReader.readLong(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelReader.enforceEnd(parcel, end);
        return new SafeParcelData(enabled, name, version, payload, tags, labels, flag, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeParcelData[size];
    }
}
