package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ValueParcelCreator implements Parcelable.Creator {
    public ValueParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        String str = null;
        int num = 0;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field != '\u0001') {
                if (field != '\u0002') {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    num = ParcelReader.readIntField(parcel, readInt);
                }
            } else {
                str = ParcelReader.readStringField(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, header);
        return new ParcelableStatus(str, num);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelableStatus[n];
    }
}
