package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startToken = ParcelReader.readHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < startToken) {
            int currentToken = parcel.readInt();
            if ((char) currentToken != '\u0002') {
                ParcelReader.skipUnknownField(parcel, currentToken);
            } else {
                version = ParcelReader.readInt(parcel, currentToken);
            }
        }
        ParcelReader.enforceEnd(parcel, startToken);
        return new IntParcel(version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntParcel[size];
    }
}
