package app.signin.client;

import android.os.Parcel;

import app.parcel.ParcelBase;
import app.signin.auth.AccountRequest;

/**
 * The request of a signIn call: its version in slot 1 and the account request in slot 2.
 */
public final class SignInRequestParcelable extends ParcelBase {
    public final int version;
    public final AccountRequest request;

    public SignInRequestParcelable(int version, AccountRequest request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeIntSlot(parcel, 1, this.version);
        Constants.ParcelUtils.writeParcelable(parcel, 2, this.request, flags);
        Constants.ParcelUtils.endLengthPrefix(parcel, start);
    }
}
