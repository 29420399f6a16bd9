/*
 * Rebuilds a ParcelableBundle from a parcel by reading slots until the end position from
 * readHeader, mapping ids 1 to 4 to extras, items, version and header.
 */
package app.signin.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel2.Feature;

public final class ParcelableBundleCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBundle[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        Feature[] featureArr = null;
        Bundle bundle = null;
        int i = 0;
        AuthRequest2 authRequest2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the id. Ids other than 1 to 4 are skipped,
            // and the if-chain handles id 3 in its final else.
            char c = (char) readInt;
            if (c == 1) {
                bundle = ParcelReader.readBundleSlot(parcel, readInt);
            } else if (c == 2) {
                featureArr = (Feature[]) ParcelReader.readTypedArraySlot(parcel, readInt, Feature.CREATOR);
            } else if (c != 3) {
                if (c != 4) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    authRequest2 = (AuthRequest2) ParcelReader.readParcelableSlot(parcel, readInt, AuthRequest2.CREATOR);
                }
            } else {
                i = ParcelReader.readIntSlot(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, readHeader);
        // Slots never seen leave the bundle, array and header null and the version at 0.
        return new ParcelableBundle(bundle, featureArr, i, authRequest2);
    }
}
