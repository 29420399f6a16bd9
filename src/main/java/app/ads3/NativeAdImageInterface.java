package app.ads3;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/** A native ad image that may live in another process: each property is a remote call. */
public interface NativeAdImageInterface extends IInterface {
    ObjectWrapper getDrawableWrapper() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getRotation() throws RemoteException;
}
