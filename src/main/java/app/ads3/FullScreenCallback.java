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

    public void onAdShown() {
    }

    public void onAdOpened() {
    }

    public void onAdDismissed() {
    }

    public void onReward(RewardItemStub reward) {
    }
}
