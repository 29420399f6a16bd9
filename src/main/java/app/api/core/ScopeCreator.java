package app.api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k;
        String s;
        int j;
        k = ParcelReader.readHeader(parcel);
        j = 0;
        s = null;
        while (parcel.dataPosition() < k) {
            char c;
            int l;
            l = parcel.readInt();
            // The low 16 bits of the header hold the field id
            c = (char) l;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    ParcelReader.skipUnknownField(parcel, l);
                }
                else {
                    s = ParcelReader.readString(parcel, l);
                }
            }
            else {
                j = ParcelReader.readInteger(parcel, l);
            }
        }
        ParcelReader.finishReading(parcel, k);
        return new Scope(j, s);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
