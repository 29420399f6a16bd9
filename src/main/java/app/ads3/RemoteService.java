/*
 * Declares connect, taking a wrapped client link and a request; attachActivity, pairing a wrapped
 * activity with a listener; and getSession, returning a video controller.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.CorrelatorListener;
import ads.client.VideoController;

import app.dynamic.ObjectWrapper2;

/**
 * Binder interface: its calls may be served by another process.
 */
public interface RemoteService extends IInterface {
    ConnectResult connect(ObjectWrapper2 clientLink, ConnectParams request);

    void attachActivity(ObjectWrapper2 activity, CorrelatorListener callback) throws RemoteException;

    VideoController getSession() throws RemoteException;
}
