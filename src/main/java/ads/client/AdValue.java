package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The value an ad earned: the kind of value (type_num in the ad response), its precision, currency
 * and amount in micros.
 */
public final class AdValue implements Parcelable {
    public static final Parcelable.Creator<AdValue> CREATOR = new Parcelable.Creator<AdValue>() {
        @Override
        public AdValue createFromParcel(Parcel in) {
            return new AdValue(in.readInt(), in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public AdValue[] newArray(int size) {
            return new AdValue[size];
        }
    };

    public final int kind;
    public final int precision;
    public final String currencyCode;
    public final long valueMicros;

    public AdValue(int kind, int precision, long valueMicros, String currencyCode) {
        this.kind = kind;
        this.precision = precision;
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
        out.writeInt(precision);
        out.writeLong(valueMicros);
        out.writeString(currencyCode);
    }
}
