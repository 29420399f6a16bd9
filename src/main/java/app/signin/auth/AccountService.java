/*
 * Declares a binder call that returns an Android account, plus a Stub base class that answers it
 * by running getAccount and writing the result into the reply parcel.
 */
package app.signin.auth;

import android.accounts.Account;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.ParcelUtil;
import app.proto.BinderStub;

/**
 * Binder interface with a single call, getAccount, dispatched under transaction code 2.
 */
public interface AccountService extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends BinderStub implements AccountService {
        public static final int TRANSACTION_getAccount;

        static {
            TRANSACTION_getAccount = 2;
        }

        protected Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            // Any other transaction code returns false and leaves the reply untouched.
            if (code != TRANSACTION_getAccount) {
                return false;
            }
            try {
                Account account = getAccount();
                // The no-exception marker is written before the account, so the reply holds them
                // in that order. A RemoteException from getAccount becomes an unchecked
                // RuntimeException instead of a reply.
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, account);
                return true;
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
