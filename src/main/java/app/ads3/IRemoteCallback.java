/*
 * Android binder interface with one call, dispatch, which can throw RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

public interface IRemoteCallback extends IInterface {
    void dispatch(ObjectWrapper objectWrapper, SignalRequest signalRequest, IServiceCallback iServiceCallback) throws RemoteException;
}
