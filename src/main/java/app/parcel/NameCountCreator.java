package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        String name = null;
        int count = 0;
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            // The field id is kept in the low 16 bits of the field header.
            switch ((char) field) {
                case '\u0001':
                    name = ParcelReader.readStringField(parcel, field);
                    break;
                case '\u0002':
                    field = ParcelReader.readIntField(parcel, field);
                    count = field;
                    break;
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, header);
        return new NameCountParcel(name, count);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NameCountParcel[i];
    }
}
