package app.ads3;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ads2.ParcelableStatus;

/** Receives a streamed ad response: the response's file descriptor, or the status it failed with. */
public interface NonagonStreamingResponseListener extends IInterface {
    void onResponse(ParcelFileDescriptor response) throws RemoteException;

    void onError(ParcelableStatus status) throws RemoteException;
}
