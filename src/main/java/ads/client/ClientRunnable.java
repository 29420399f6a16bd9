/*
 * Runs one of four deferred actions chosen by taskType, casting payload to the type that action
 * needs; a payload of another type throws ClassCastException.
 */
package ads.client;

import android.os.RemoteException;

import app.ads3.AdCallback;
import app.ads3.AdLoadCallback;
import app.ads3.AdLoadTask;
import app.ads3.AdLog;
import app.ads3.AdMediaPlayerView;
import app.ads3.SignalsCollector;
import app.ads3.VideoPlayerView;

public final class ClientRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public ClientRunnable(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Reports a load failure with code 1; a null callback is skipped, and a
            // RemoteException is only logged, not rethrown.
            case 0: {
                AdLoadCallback callback = (AdLoadCallback) this.payload;
                if (callback != null) {
                    try {
                        callback.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLog.warnWithException("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            case 1: {
                // The listener is cast to VideoPlayerView, so any other AdCallback type fails
                // here.
                AdCallback callback = ((AdMediaPlayerView) this.payload).listener;
                if (callback != null) {
                    ((VideoPlayerView) callback).onVideoEnded();
                }
                break;
            }
            case 2:
                ((AdLoadTask) this.payload).execute();
                break;
            // Every taskType other than 0 to 2 lands here and logs the timeout while holding the
            // collector's lock.
            default:
                SignalsCollector collector = (SignalsCollector) this.payload;
                synchronized (collector) {
                    collector.logWithMessage(3, "Signal collection timeout.");
                }
                break;
        }
    }
}
