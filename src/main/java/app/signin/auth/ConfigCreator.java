/*
 * Rebuilds an AuthRequest2 from a parcel by reading numbered slots until the end position from
 * readHeader is reached, then checks that end with validateEnd.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new AuthRequest2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        int[] iArr = null;
        boolean z = false;
        boolean z2 = false;
        int[] iArr2 = null;
        SignInOptions signInOptions = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the slot header as the field id, so a
            // header whose low bits are 4 lands in case 4. Unknown ids are skipped rather than
            // rejected.
            switch ((char) readInt) {
                case 1:
                    signInOptions = (SignInOptions) ParcelReader.readParcelableSlot(parcel, readInt, SignInOptions.CREATOR);
                    break;
                case 2:
                    z = ParcelReader.readBooleanSlot(parcel, readInt);
                    break;
                case 3:
                    z2 = ParcelReader.readBooleanSlot(parcel, readInt);
                    break;
                case 4:
                    // After the array is read, the position is set to the slot start plus its
                    // size, so the next slot is found even if createIntArray read less. A size of
                    // 0 gives null rather than an empty array.
                    int readArraySize = ParcelReader.readArraySize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (readArraySize == 0) {
                        iArr = null;
                    } else {
                        iArr = parcel.createIntArray();
                    }
                    parcel.setDataPosition(dataPosition + readArraySize);
                    break;
                case 5:
                    i = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 6:
                    int readArraySize2 = ParcelReader.readArraySize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (readArraySize2 == 0) {
                        iArr2 = null;
                    } else {
                        iArr2 = parcel.createIntArray();
                    }
                    parcel.setDataPosition(dataPosition2 + readArraySize2);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, readHeader);
        // Slots missing from the parcel keep their defaults: null options and arrays, false flags
        // and 0.
        return new AuthRequest2(signInOptions, z, z2, iArr, i, iArr2);
    }
}
