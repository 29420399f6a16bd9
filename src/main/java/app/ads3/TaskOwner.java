package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/** The mediation adapter an ad is shown through: true when it takes the wrapped show task. */
public interface TaskOwner extends IInterface {
    boolean dispatch(ObjectWrapper task) throws RemoteException;
}
