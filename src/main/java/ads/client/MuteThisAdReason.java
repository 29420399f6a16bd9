/*
 * Remote mute-this-ad reason exposing its description and reason id over binder.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdReason extends IInterface {
  String getDescription() throws RemoteException;

  String getReasonId() throws RemoteException;
}
