/*
 * Holds a version, an Android account, an int of flags and a Google sign-in account, and writes
 * them into a parcel as four numbered slots.
 */
package app.signin.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.ParcelBase;

public final class AccountRequest extends ParcelBase {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new SignInResultCreator();
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Slots 1 to 4 are written between beginLengthPrefix and endLengthPrefix, and the value
        // beginLengthPrefix returns is handed back to endLengthPrefix after the last slot.
        int beginLengthPrefix = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        int i2 = this.version;
        Constants.ParcelUtils.writeIntSlot(parcel, 1, i2);
        Constants.ParcelUtils.writeParcelable(parcel, 2, this.account, i);
        Constants.ParcelUtils.writeIntSlot(parcel, 3, this.flags);
        Constants.ParcelUtils.writeParcelable(parcel, 4, this.signInAccount, i);
        Constants.ParcelUtils.endLengthPrefix(parcel, beginLengthPrefix);
    }

    /**
     * Stores the four values exactly as given, with no checks on any of them.
     */
    public AccountRequest(int i, Account account2, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account2;
        this.flags = i2;
        this.signInAccount = googleSignInAccount;
    }

}
