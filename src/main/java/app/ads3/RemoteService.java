package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper2;

/**
 * Binder interface: connect may be served by another process.
 */
public interface RemoteService extends IInterface {
    ConnectResult connect(ObjectWrapper2 clientLink, ConnectParams request);
}
