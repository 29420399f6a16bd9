/*
 * Binder interface with a single no-argument callback, notifyReady.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface OfflineUtilsCallback extends IInterface {

    void notifyReady() throws RemoteException;

}
