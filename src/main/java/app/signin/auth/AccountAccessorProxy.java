/*
 * Client side of the account accessor binder interface: getAccount sends a request with no
 * arguments under transaction code 2 and decodes the reply into an Account.
 */
package app.signin.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.ParcelUtil;
import app.binder.ParcelProxy;

public final class AccountAccessorProxy extends ParcelProxy implements AccountService {
   public AccountAccessorProxy(IBinder pointer) {
      super(pointer, "com.google.android.gms.common.internal.IAccountAccessor");
   }

   @Override
   public final Account getAccount() throws RemoteException {
      Parcel data = this.obtainParcel();
      // Code 2 must match the number the remote side dispatches for getAccount.
      Parcel output = this.transact(data, 2);
      Account account = (Account)ParcelUtil.readParcelable(output, Account.CREATOR);
      output.recycle();
      return account;
   }
}
