package app.signin.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper2;
import app.parcel2.CertificateRequest;
import app.parcel2.ConfigParams;
import app.parcel2.ConnectionParams;

/** The certificates service as CertificatesApiProxy calls it. */
public interface CertificatesApi extends IInterface {
    boolean verifyCertificate(CertificateRequest certificateRequest, ObjectWrapper2 objectWrapper2) throws RemoteException;

    boolean isSignedByGoogle() throws RemoteException;

    ConfigParams getConfig(ConnectionParams connectionParams) throws RemoteException;
}
