package app.ads3;

import android.os.RemoteException;

import ads.client.AdResponseParcel;

/**
 * Receives results delivered back from a remote call.
 */
public interface Callbacks {
    /** Code 4 of the remote callback: hands on an ad error parcel. */
    void onUserEarnedReward(AdResponseParcel event) throws RemoteException;

    /** Handles what a callback is handed. */
    interface Handler {
    }
}
