package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.ads3.ParcelCreator5;
import app.parcel.ParcelBase;

/** A parcelable string value with its extras: field 1 the value, field 2 the extras. */
public final class ParcelableItem extends ParcelBase {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator5();

    public final Bundle extra;
    public final String value;

    public ParcelableItem(Bundle extra, String value) {
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 and 2 must match what CREATOR reads.
        int startPos = ParcelUtils.beginLengthPrefix(dest, 20293);
        ParcelUtils.writeString(dest, 1, this.value);
        ParcelUtils.writeBundle(dest, 2, this.extra);
        ParcelUtils.endLengthPrefix(dest, startPos);
    }
}
