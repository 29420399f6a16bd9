/*
 * Wraps one Intent so it can be written into a parcel.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class IntentHolder extends ParcelBase {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentCreator();
    public Intent intent;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 holds the intent inside a length-prefixed block; endLengthPrefix needs the start
        // position returned here to close it.
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeParcelable(parcel, 1, intent, flags);
        ParcelUtils.endLengthPrefix(parcel, start);
    }

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
