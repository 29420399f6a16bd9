package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reward as it crosses a binder: its type and amount.
 */
public final class RewardItemParcel implements Parcelable {
    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new Parcelable.Creator<RewardItemParcel>() {
        @Override
        public RewardItemParcel createFromParcel(Parcel in) {
            return new RewardItemParcel(in.readString(), in.readInt());
        }

        @Override
        public RewardItemParcel[] newArray(int size) {
            return new RewardItemParcel[size];
        }
    };

    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeInt(amount);
    }
}
