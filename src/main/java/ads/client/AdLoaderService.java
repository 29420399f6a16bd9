/*
 * Binder interface for a loader that is given a built AdRequest through onResult, or the request
 * and an int through onFailure.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderService extends IInterface {
    String getSessionId();

    void onResult(AdRequest adRequest) throws RemoteException;

    void onFailure(AdRequest adRequest, int i) throws RemoteException;

    boolean isReady() throws RemoteException;

    String getPackageName() throws RemoteException;
}
