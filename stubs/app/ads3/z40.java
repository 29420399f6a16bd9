// Stand-in for Google Mobile Ads' remote reward item, under the name the app uses: its amount (g1)
// and type (getType).
package app.ads3;

import android.os.RemoteException;

public interface z40 {
    int g1() throws RemoteException;

    String getType() throws RemoteException;
}
