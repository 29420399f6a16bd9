package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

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

    /** The first reward of an ad response's rewards array; null when the array holds none. */
    public static RewardItemParcel fromJsonArray(JSONArray rewards) {
        JSONObject reward = rewards == null ? null : rewards.optJSONObject(0);
        if (reward == null) {
            return null;
        }
        return new RewardItemParcel(reward.optString("type"), reward.optInt("amount"));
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
