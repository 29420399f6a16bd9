/*
 * Single-method callback interface that receives an AdResponseParcel and may throw
 * RemoteException, as calls made through a Binder can.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.AdResponseParcel;

public interface ResultCallback7 extends IInterface {

    void onResult(AdResponseParcel adResponseParcel) throws RemoteException;
}
