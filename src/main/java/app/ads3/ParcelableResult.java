package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class ParcelableResult extends ParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelableResultCreator();
    public final String stringValue;
    public final int intValue;
    public final String secondStringValue;
    public final boolean booleanValue;

    public ParcelableResult(String stringValue, int intValue, String secondStringValue, boolean booleanValue) {
        this.stringValue = stringValue;
        this.intValue = intValue;
        this.secondStringValue = secondStringValue;
        this.booleanValue = booleanValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 must match ParcelableResultCreator.
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, this.stringValue);
        ParcelUtils.writeBooleanSlot(parcel, 2, this.booleanValue);
        ParcelUtils.writeIntSlot(parcel, 3, this.intValue);
        ParcelUtils.writeString(parcel, 4, this.secondStringValue);
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
