package app.signin.auth;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play services broker that hands out a service binder for a request.
 */
public interface GmsServiceBroker extends IInterface {
    void getService(ResultHolder callbacks, Config2 request) throws RemoteException;
}
