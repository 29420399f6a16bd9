/*
 * Binder interface exposing a name and a list of items; both calls may throw RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface RemoteInterface extends IInterface {
    String getName() throws RemoteException;

    ArrayList getItems() throws RemoteException;
}
