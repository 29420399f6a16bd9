package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a StringArrayParcel back from the fields 1 to 3 that its writeToParcel writes. */
public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        String[] ids = null;
        String[] labels = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 1:
                    name = ParcelReader.readString(parcel, field);
                    break;
                case 2:
                    ids = ParcelReader.readStringArray(parcel, field);
                    break;
                case 3:
                    labels = ParcelReader.readStringArray(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelReader.enforceEnd(parcel, end);
        return new StringArrayParcel(name, ids, labels);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayParcel[size];
    }
}
