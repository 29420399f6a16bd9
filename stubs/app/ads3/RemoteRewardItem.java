// Stand-in for Google Mobile Ads' remote reward item, under the name the app uses: its amount
// (getAmount) and type (getType).
package app.ads3;

import android.os.RemoteException;

public interface RemoteRewardItem {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
