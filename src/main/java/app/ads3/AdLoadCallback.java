package app.ads3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import ads.client.AdResponseParcel;

/**
 * Told how an ad load ends; handed to the ad service as a binder. Every method does nothing
 * unless overridden.
 */
public class AdLoadCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public void onAdLoaded() throws android.os.RemoteException {
    }

    public void onAdFailedToLoad(int errorCode) throws android.os.RemoteException {
    }

    public void onAdResponse(AdResponseParcel response) {
    }

    public void onResultFailure(AdResponseParcel value) throws android.os.RemoteException {
    }

    public void onResultFailure(int errorCode) throws android.os.RemoteException {
    }
}
