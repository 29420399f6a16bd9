package app.ads3;

import android.os.RemoteException;

import ads.client.AdResponseParcel;

/** Tells a full-screen callback that its ad failed to show, by the error's code. */
public final class ResponseTask2 implements ResultCallback9 {
    public final int kind;
    public final AdResponseParcel error;

    public ResponseTask2(int kind, AdResponseParcel error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void accept(Object listener) throws RemoteException {
        ((FullScreenCallback) listener).onAdFailedToShow(error.errorCode);
    }
}
