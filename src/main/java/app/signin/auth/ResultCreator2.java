/*
 * Rebuilds SignInOptions from a parcel written as a header-bounded run of tagged fields. Each
 * field header is matched on its low 16 bits, which the char cast keeps. Ids 1 to 5 fill version,
 * the two flags and the two ints, and any other id is skipped, so unknown fields are tolerated.
 * Fields that are absent keep 0 or false.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ResultCreator2
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int version = 0;
        int firstValue = 0;
        int secondValue = 0;
        boolean firstEnabled = false;
        boolean secondEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 5: {
                    secondValue = ParcelReader.readIntField(parcel, header);
                    break;
                }
                case 4: {
                    firstValue = ParcelReader.readIntField(parcel, header);
                    break;
                }
                case 3: {
                    secondEnabled = ParcelReader.readBooleanField(parcel, header);
                    break;
                }
                case 2: {
                    firstEnabled = ParcelReader.readBooleanField(parcel, header);
                    break;
                }
                // As the last case it needs no break to leave the switch.
                case 1: {
                    version = ParcelReader.readIntField(parcel, header);
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // The constructor order differs from the ids: ids 2 and 3 are the flags and come before
        // the values from ids 4 and 5.
        return new SignInOptions(version, firstEnabled, secondEnabled, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInOptions[size];
    }
}
