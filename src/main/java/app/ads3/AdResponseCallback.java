/*
 * Binder callback interface that delivers a Bundle with a MediationAdHolder, either plainly,
 * through a separate callback method, or tagged with a String name; each call may throw
 * RemoteException.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdResponseCallback extends IInterface {
    void sendBundle(Bundle bundle, MediationAdHolder mediationAdHolder) throws RemoteException;

    void sendBundleCallback(Bundle bundle, MediationAdHolder mediationAdHolder) throws RemoteException;

    void sendNamedBundle(String str, Bundle bundle, MediationAdHolder mediationAdHolder) throws RemoteException;
}
