/*
 * Runs one of several deferred actions chosen by an int tag, casting payload and context to
 * whatever that tag expects. Tag 0 does nothing. Tag 1, set by the exception constructor, reports
 * the error to the player behind a dispatcher's listener. Tag 2 starts a settings load whose
 * result goes to a callback. Any other tag binds a loader connection to a component.
 */
package app.ads3;

import android.content.ComponentName;

import app.proto.ResultCallback;
import app.measurement2.ConfigLoader;
import app.measurement2.DataHeaderTask;
import app.measurement2.LoaderConnection;
import app.measurement2.ParcelableConfig;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DispatchTask2 implements Runnable {
    public final Object payload;
    public final Object context;
    public final int taskType;

    public DispatchTask2(int taskType, Object payload, Object context) {
        this.taskType = taskType;
        this.payload = payload;
        this.context = context;
    }

    public DispatchTask2(ListenerDispatcher2 dispatcher, Exception error) {
        this.taskType = 1;
        this.context = dispatcher;
        this.payload = error;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                break;
            case 1:
                ListenerDispatcher2 dispatcher = (ListenerDispatcher2) this.context;
                Exception error = (Exception) this.payload;
                ListenerRef listenerRef = dispatcher.listenerRef;
                // Static read; its value is not used here.
                int marker = SharedConstants.marker;
                // The listener reference must be a VideoSurfaceListener, or the cast throws
                // ClassCastException.
                PlayerController controller = ((VideoSurfaceListener) listenerRef).player.controller;
                SnapshotKey state = controller.createStateForCurrent();
                // The state is created first and is passed both as the post target and inside the
                // payload next to the error.
                controller.postToHandler(state, 1014, new TypedPayload(state, error));
                return;
            case 2:
                ConfigLoader dispatchHelper = ((AppMeasurementDynamiteService) this.payload).measurementManager.getSettings();
                ResultCallback callback = (ResultCallback) this.context;
                // Deferred initialization and the initialization check both run before the config
                // is built and the task is queued.
                dispatchHelper.runDeferredInit();
                dispatchHelper.checkInitialized();
                ParcelableConfig request = dispatchHelper.buildConfig(false);
                dispatchHelper.enqueue(new DataHeaderTask(dispatchHelper, request, callback));
                return;
            default:
                ConfigLoader.bindService(((LoaderConnection) this.payload).loader, (ComponentName) this.context);
        }
    }
}
