/*
 * Runs one of several deferred actions chosen by type, with payload holding the object the action
 * works on. The actions are: linking a device for debug signals, pausing an ad view's remote
 * service, running a wrapped runnable at default thread priority, reporting that video can play
 * through, delivering an error result, or notifying a cancel listener. Any type above 4 takes the
 * cancel-listener path, so its payload must be a TaskCompletionNotifier.
 */
package app.ads2;

import android.content.Context;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import app.tasks.OnCanceledListener;
import app.tasks.TaskCompletionNotifier;

import app.ads.AdContainer;

import app.core.ServiceLocator;

import ads.client.AdViewController;
import ads.client.AdClientService;

import app.ads3.AdCallback;
import app.ads3.AdLog;
import app.ads3.AdErrors;
import app.ads3.ExoPlayerView;
import app.ads3.ResultHolder;
import app.ads3.VideoPlayerView;

public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object payload;

    public TaskDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DebugGestureController task = (DebugGestureController) payload;
                task.getClass();
                CallSession sessionStore = ServiceLocator.instance.sessionStore;
                Context context = task.context;
                String adUnitId = task.adUnitId;
                String afmaVersion = task.afmaVersion;
                String debugSignal = task.debugSignal;
                boolean wasLinked;
                // The linked state is read before the check, so the code can tell a fresh link
                // from one that already existed.
                synchronized (sessionStore.lock) {
                    wasLinked = sessionStore.linked;
                }
                // checkLinked runs outside the lock, so only the reads and the write of linked are
                // guarded.
                boolean isLinked = sessionStore.checkLinked(context, adUnitId, afmaVersion);
                synchronized (sessionStore.lock) {
                    sessionStore.linked = isLinked;
                }
                boolean linked;
                synchronized (sessionStore.lock) {
                    linked = sessionStore.linked;
                }
                if (linked) {
                    // The debug signal is stored only on the change from unlinked to linked, and
                    // only when it is non-empty, so repeated runs on a linked device do not store
                    // it again.
                    if (!wasLinked && !TextUtils.isEmpty(debugSignal)) {
                        sessionStore.storeSignal(context, afmaVersion, debugSignal, adUnitId);
                    }
                    AdLog.info("Device is linked for debug signals.");
                    CallSession.showMessage(context,
                            "The device is successfully linked for troubleshooting.",
                            false,
                            true);
                } else {
                    // When the device is not linked, a link is requested instead of showing the
                    // success message.
                    sessionStore.requestLink(context, adUnitId, afmaVersion);
                }
                return;

            case 1:
                AdContainer adView = (AdContainer) payload;
                try {
                    AdViewController controller = adView.adViewController;
                    try {
                        AdClientService remoteManager = controller.adService;
                        // With no remote service there is nothing to pause. A RemoteException from
                        // the call is logged and does not propagate.
                        if (remoteManager != null) {
                            remoteManager.pause();
                        }
                    } catch (RemoteException e) {
                        AdLog.warnWithException("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException error) {
                    ServiceLocator.instance.adConfig.logError("BaseAdView.pause", error);
                }
                return;

            case 2:
                // Sets the running thread to default priority, so the wrapped runnable does not
                // keep whatever priority the thread had before.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                ((Runnable) payload).run();
                return;

            case 3:
                ExoPlayerView exoPlayerView = (ExoPlayerView) payload;
                AdCallback adCallback = exoPlayerView.listener;
                // Without a listener the event is dropped. A listener is cast to VideoPlayerView,
                // so any other type throws ClassCastException.
                if (adCallback != null) {
                    ((VideoPlayerView) adCallback).reportCanPlayThrough();
                }
                return;

            case 4:
                ResultHolder resultHolder = (ResultHolder) payload;
                // Reports failure to the callback with an error built from code 6.
                resultHolder.callback.onResult(AdErrors.create(6, null, null));
                return;

            default:
                // The listener is read and called under the notifier's lock, so onCanceled runs
                // while that lock is held.
                synchronized (((TaskCompletionNotifier) payload).lock) {
                    OnCanceledListener listener = ((TaskCompletionNotifier) payload).listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                    return;
                }
        }
    }

    /**
     * Shorthand for type 2: runs the given runnable at default thread priority.
     */
    public TaskDispatcher(Runnable payload) {
        this.type = 2;
        this.payload = payload;
    }
}
