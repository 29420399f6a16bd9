package app.signin.auth;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import app.proto.BinderStub;

/**
 * Binder interface with a single call, getAccount, dispatched under transaction code 0.
 */
public interface AccountService extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends BinderStub implements AccountService {
        public static final int TRANSACTION_getAccount;

        static {
            TRANSACTION_getAccount = 0;
        }

        protected Stub() {
            super(null);
        }
    }
}
