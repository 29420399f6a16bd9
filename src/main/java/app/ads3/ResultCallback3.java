/*
 * Binder interface whose single method delivers a list of results and may throw RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ResultCallback3 extends IInterface {
    void onResults(ArrayList results) throws RemoteException;
}
