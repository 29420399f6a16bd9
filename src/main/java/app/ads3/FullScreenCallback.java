package app.ads3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Told what a full-screen ad does; handed to the ad service as a binder. Every method does
 * nothing unless overridden.
 */
public class FullScreenCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public void show() {
    }

    public void onAdShown() throws android.os.RemoteException {
    }

    public void onAdOpened() throws android.os.RemoteException {
    }

    public void onAdDismissed() throws android.os.RemoteException {
    }

    public void onReward(RewardItemStub reward) {
    }

    public void onAdFailedToShow(ads.client.AdResponseParcel error) throws android.os.RemoteException {
    }

    public void onAdFailedToShow(int errorCode) throws android.os.RemoteException {
    }
}
