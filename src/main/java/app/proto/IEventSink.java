/*
 * Binder interface that receives timestamped named events with a Bundle of parameters and an
 * origin, and reports an integer identity.
 */
package app.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventSink extends IInterface {

    int getIdentity();

    void onEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
