/*
 * Carries a version, two flags and two ints, and writes them as parcel slots 1 to 5. ConfigCreator
 * reads one of these from its slot 1 through CREATOR.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;

public final class SignInOptions extends ParcelBase {
    public static final Parcelable.Creator<SignInOptions> CREATOR = new ResultCreator2();

    public final int version;

    public final boolean forceRefresh;

    public final boolean allowSilent;

    public final int requestCode;

    public final int resultCode;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Slot ids 1 to 5 follow field order, and the value from beginLengthPrefix is passed to
        // endLengthPrefix after slot 5.
        int beginLengthPrefix = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        int i2 = this.version;
        Constants.ParcelUtils.writeIntSlot(parcel, 1, i2);
        boolean z = this.forceRefresh;
        Constants.ParcelUtils.writeBooleanSlot(parcel, 2, z);
        boolean z2 = this.allowSilent;
        Constants.ParcelUtils.writeBooleanSlot(parcel, 3, z2);
        int i3 = this.requestCode;
        Constants.ParcelUtils.writeIntSlot(parcel, 4, i3);
        int i4 = this.resultCode;
        Constants.ParcelUtils.writeIntSlot(parcel, 5, i4);
        Constants.ParcelUtils.endLengthPrefix(parcel, beginLengthPrefix);
    }

    /**
     * Stores the five values unchanged and in argument order, with no range check on any of them.
     */
    public SignInOptions(int i, boolean z, boolean z2, int i2, int i3) {
        this.version = i;
        this.forceRefresh = z;
        this.allowSilent = z2;
        this.requestCode = i2;
        this.resultCode = i3;
    }
}
