/*
 * Builds BundleHolder objects from a parcel. It walks the fields inside the header-bounded region
 * and keeps only field 2 as the Bundle.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


// CREATOR for BundleHolder: reads the embedded Bundle from the parcel.
public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // The value returned is the end offset of this object's data, and the loop below stops
        // there.
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The cast keeps the low 16 bits of the field word as the field number, so field 2 is
            // matched whatever the upper bits hold.
            if ((char) fieldId != 2) {
                ParcelReader.skipField(parcel, fieldId);
            } else {
                bundle = ParcelReader.readBundle(parcel, fieldId);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 2 never appears, the holder wraps a null Bundle.
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) { return new BundleHolder[size]; }
}
