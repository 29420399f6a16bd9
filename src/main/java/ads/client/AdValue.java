package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The value an ad earned: its precision kind, currency and amount in micros.
 */
public final class AdValue implements Parcelable {
    public static final Parcelable.Creator<AdValue> CREATOR = new Parcelable.Creator<AdValue>() {
        @Override
        public AdValue createFromParcel(Parcel in) {
            return new AdValue(in.readInt(), in.readString(), in.readLong());
        }

        @Override
        public AdValue[] newArray(int size) {
            return new AdValue[size];
        }
    };

    public final int kind;
    public final String currencyCode;
    public final long valueMicros;

    public AdValue(int kind, String currencyCode, long valueMicros) {
        this.kind = kind;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(kind);
        out.writeString(currencyCode);
        out.writeLong(valueMicros);
    }
}
