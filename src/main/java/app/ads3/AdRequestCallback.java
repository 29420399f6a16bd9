/*
 * Forwards an ad request from a request pair's response to that response's remote ad callback. It
 * creates the pair's session on the first request.
 */
package app.ads3;

import android.os.RemoteException;

import p3.response.ResponseHolder;
import app.ads.adapter.ResponseAdapter;

public final class AdRequestCallback extends AdRequestCallbackBase {
    public final RequestPair holder;

    public AdRequestCallback(RequestPair holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onRequestAd(RequestInfo info, String input) {
        RequestPair holder = this.holder;
        ResponseHolder response = holder.response;
        // With no response there is nothing to forward to, so no session is created.
        if (response == null) {
            return;
        }
        Session session;
        // Locking on the holder makes concurrent callers share one Session. The first caller's
        // info is kept, because the remote call sends the session's info rather than the argument.
        synchronized (holder) {
            session = holder.session;
            if (session == null) {
                session = new Session(info);
                holder.session = session;
            }
        }
        RemoteAd remoteAd = (RemoteAd) ((ResponseAdapter) response).remote;
        try {
            remoteAd.callback.requestAd(session.info, input);
        } catch (RemoteException e) {
            // A remote failure is logged and not rethrown.
            AdLog.warnWithThrowable("#007 Could not call remote method.", e);
        }
    }
}
