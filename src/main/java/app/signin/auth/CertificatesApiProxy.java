/*
 * Client-side binder proxy for the remote interface named by the descriptor string. Each call
 * obtains a parcel, writes its arguments, transacts with a fixed code (5, 6 or 7), reads the reply
 * and recycles it.
 */
package app.signin.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.ParcelUtil;
import app.binder.ParcelProxy;
import app.dynamic.ObjectWrapper2;
import app.parcel2.CertificateRequest;
import app.parcel2.ConfigParams;
import app.parcel2.ConnectionParams;

public final class CertificatesApiProxy
        extends ParcelProxy
        implements CertificatesApi {
    public CertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(CertificateRequest certificateRequest, ObjectWrapper2 objectWrapper2) throws RemoteException {
        Parcel parcel = obtainParcel();
        int version = ParcelUtil.parcelVersion;
        // The leading 1 marks a present parcelable, as the binder convention expects, before the
        // object writes its own fields.
        parcel.writeInt(1);
        certificateRequest.writeToParcel(parcel, 0);
        ParcelUtil.writeWrapper(parcel, objectWrapper2);
        Parcel reply = this.transact(parcel, 5);
        // Any nonzero int in the reply counts as true, and zero counts as false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSignedByGoogle()
            throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel = this.transact(parcel, 7);
        int version = ParcelUtil.parcelVersion;
        int value = parcel.readInt();
        boolean result = false;
        if (value != 0) {
            result = true;
        }
        parcel.recycle();
        return result;
    }

    @Override
    public final ConfigParams getConfig(ConnectionParams connectionParams) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        int version = ParcelUtil.parcelVersion;
        parcel.writeInt(1);
        connectionParams.writeToParcel(parcel, 0);
        parcel = this.transact(parcel, 6);
        // The reply is rebuilt through ConfigParams.CREATOR and recycled after the object is read.
        ConfigParams configParams = (ConfigParams) ParcelUtil.readParcelable(parcel, ConfigParams.CREATOR);
        parcel.recycle();
        return configParams;
    }
}
