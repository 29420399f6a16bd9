package ads.client;


import app.ads3.AdRequestParcel;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Every method except getSessionId may throw RemoteException.
 */
public interface AdLoaderService extends IInterface {
    String getSessionId();

    void onResult(AdRequestParcel adRequest) throws RemoteException;

    void retryLoad(AdRequestParcel adRequest, int i) throws RemoteException;

    boolean isReady() throws RemoteException;

    String getPackageName() throws RemoteException;
}
