package app.ads3;

import android.os.RemoteException;

/** The app's listener of a full-screen ad, across the binder: its load, showing, clicks and reward. */
public interface InterstitialListener {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onAdDismissed() throws RemoteException;

    void onRewarded(RewardItem reward) throws RemoteException;
}
