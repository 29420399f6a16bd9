// Stand-in for Google Mobile Ads' remote reward item, under the name the app uses: its amount (g1)
// and type (new__4).
package app.ads3;

import android.os.RemoteException;

public interface z40 {
    int g1() throws RemoteException;

    String new__4() throws RemoteException;
}
