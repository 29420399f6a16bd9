/*
 * Holds a Bundle of extras, an array of Feature items, a version int and an AuthRequest2, and
 * writes them as parcel slots 1 to 4, which ParcelableBundleCreator reads back by the same ids.
 */
package app.signin.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.parcel2.Feature;

public final class ParcelableBundle extends ParcelBase {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableBundleCreator();
    public Bundle extras;
    public Feature[] items;
    public int version;
    public AuthRequest2 header;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginLengthPrefix = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeBundle(parcel, 1, this.extras);
        Constants.ParcelUtils.writeParcelableArray(parcel, 2, this.items, i);
        int i2 = this.version;
        Constants.ParcelUtils.writeIntSlot(parcel, 3, i2);
        Constants.ParcelUtils.writeParcelable(parcel, 4, this.header, i);
        Constants.ParcelUtils.endLengthPrefix(parcel, beginLengthPrefix);
    }

    /**
     * Leaves every field null or 0. The fields are public and mutable, so they can be filled in
     * afterwards.
     */
    public ParcelableBundle() {
    }

    public ParcelableBundle(Bundle bundle, Feature[] featureArr, int i, AuthRequest2 authRequest2) {
        this.extras = bundle;
        this.items = featureArr;
        this.version = i;
        this.header = authRequest2;
    }
}
