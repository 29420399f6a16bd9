/*
 * Runs one of several deferred actions chosen by messageWhat, each casting client and message to
 * the types that branch expects. Branch 0 finishes a MessengerIpcClient's service connection, and
 * branch 1 pauses an ad web view and seeds its video controller. Branch 2 posts a player state
 * snapshot, branch 3 sets measurement enablement, and any other value reports the data-collection
 * default through a callback. The two constructors take the same three values in different orders,
 * so callers must match the order to the constructor they use.
 */
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import app.proto.ResultCallback;

import app.measurement2.AnalyticsUtils;
import app.measurement2.MeasurementManager;
import app.measurement2.MeasurementEventController;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import ads.client.AdSettingsParcel;


import app.ads3.AdWebView;
import app.ads3.AsyncRequestHandler;
import app.ads3.Constants2;
import app.ads3.ContentData;
import app.ads3.DisplayUtil;
import app.ads3.ListenerDispatcher2;
import app.ads3.ListenerRef;
import app.ads3.PlayerController;
import app.ads3.SnapshotKey;
import app.ads3.VideoController;
import app.ads3.VideoSurfaceListener;

public final class DispatchRunnable implements Runnable {
    public final int messageWhat;
    public final Object client;
    public final Object message;

    public DispatchRunnable(int wh, Object obj1, Object obj2) {
        this.messageWhat = wh;
        this.client = obj1;
        this.message = obj2;
    }

    @Override
    public final void run() {
        int msg = messageWhat;
        switch (msg) {
            case 0: {
                MessengerIpcClient ipcClient = (MessengerIpcClient) client;
                IBinder binder = (IBinder) message;
                // Holds the client's lock so that either the new lookup and state 2 are set
                // together, or the close happens, as one step.
                synchronized (ipcClient) {
                    String err = "Null service connection";
                    if (binder != null) {
                        try {
                            ipcClient.lookup = new ResourceLookup(binder);
                            ipcClient.state = 2;
                            ipcClient.contextHolder.executor.execute(new app.ads2.TaskRunner(1, ipcClient));
                            // Returning here skips closeWithError; reaching it means the binder
                            // was null or building the lookup threw, and err holds the matching
                            // message.
                            return;
                        } catch (RemoteException e) {
                            err = e.getMessage();
                        }
                    }
                    ipcClient.closeWithError(0, err);
                }
                return;
            }
            case 1: {
                AsyncRequestHandler handler = (AsyncRequestHandler) client;
                AdWebView webView = (AdWebView) message;
                handler.getClass();
                webView.pauseTimers();
                VideoController controller = webView.getVideoController();
                AdSettingsParcel settings = handler.config.adSettings;
                // Settings are copied only when both the handler's ad settings and the view's
                // video controller exist; otherwise the view is only paused.
                if (settings != null && controller != null) {
                    controller.setInitialState(settings);
                }
                return;
            }
            case 2: {
                ListenerDispatcher2 dispatcher = (ListenerDispatcher2) client;
                ContentData data = (ContentData) message;
                ListenerRef ref = dispatcher.listenerRef;
                int v = DisplayUtil.value;
                // listenerRef must be a VideoSurfaceListener, or this cast throws.
                VideoSurfaceListener listener = (VideoSurfaceListener) ref;
                app.ads3.SimplePlayer holder = listener.player;
                int poll = Constants2.DEFAULT_LEVEL;
                holder.getClass();
                PlayerController controller = listener.player.controller;
                SnapshotKey snap = controller.createStateForCurrent();
                // The snapshot taken just above is passed both as the post target and inside the
                // TaskCallback, together with the content data.
                controller.postToHandler(snap, 1007, new TaskCallback(4, snap, data));
                return;
            }
            case 3: {
                MeasurementEventController session = (MeasurementEventController) message;
                // Here client carries the Boolean value and message the controller.
                session.setMeasurementEnabled((Boolean) client, true);
                return;
            }
            default: {
                MeasurementManager mm = ((AppMeasurementDynamiteService) message).measurementManager;
                AnalyticsUtils utils = mm.getAnalyticsHelper();
                ResultCallback callback = (ResultCallback) client;
                MeasurementManager mm2 = ((AppMeasurementDynamiteService) message).measurementManager;
                Boolean def = mm2.dataCollectionDefault;
                // A null dataCollectionDefault is reported as false.
                boolean result = def != null && def.booleanValue();
                utils.returnBoolean(callback, result);
                return;
            }
        }
    }

    /**
     * Takes message first, then client, then what; for example new DispatchRunnable(controller,
     * Boolean.TRUE, 3) sets enablement to true in branch 3.
     */
    public DispatchRunnable(Object obj1, Object obj2, int wh) {
        this.messageWhat = wh;
        this.message = obj1;
        this.client = obj2;
    }
}
