package app.ads3;

import android.os.Parcel;

import app.parcel.ParcelBase;

import Constants.ParcelUtils;

/** The options sent with a remote ad loader request; no option is set by any caller. */
public class AdOptionsParcel extends ParcelBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.endLengthPrefix(parcel, header);
    }
}
