/*
 * Binder interface for fetching wrapped certificate data and a version number from another
 * process.
 */
package app.signin.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

public interface CertData extends IInterface {
   ObjectWrapper getCertData() throws RemoteException;

   int getVersion() throws RemoteException;
}
