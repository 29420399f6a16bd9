/*
 * Runs one of three actions chosen by kind, with first and second cast to whatever that action
 * needs. Kind 0 snapshots a player's current state and posts event 1019 with a string through its
 * controller. Kind 1 builds and initializes the upload components on an EventProcessor, marks it
 * initialized, then registers and starts its session, stamps a first-run time if none is stored,
 * and begins uploading. Any other kind delivers a Task2 to a notifier's completion listener.
 */
package app.ads3;

import app.measurement2.ClientCache;
import app.measurement2.LongPreference;
import app.measurement2.MeasurementFlags;
import app.measurement2.ServiceStub;
import app.measurement2.UploadCallbacks;
import app.measurement2.UploadConfig;
import app.measurement2.EventProcessor;
import app.measurement2.UploadReporter;
import app.measurement2.UploadScheduler;
import app.measurement2.UploadSession;
import app.measurement2.UploadStore;
import app.tasks.OnCompleteListener;
import app.tasks.OnCompleteNotifier;
import app.tasks.Task2;
import app.ads3.Preconditions;
import app.ads3.Clock;

public final class UploadTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * For kind 0 the String, for kind 1 the EventProcessor, and otherwise the OnCompleteNotifier.
     */
    public final Object first;
    /**
     * For kind 0 the ContentRequestContext, and for other kinds the Task2 handed to the listener;
     * kind 1 does not read it.
     */
    public final Object second;

    /**
     * Callers must pair the objects with a kind that matches the casts in run(); a mismatch throws
     * ClassCastException when run() executes.
     */
    public UploadTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentRequestContext contentRequestContext = (ContentRequestContext) this.second;
                String str = (String) this.first;
                ContentRequest contentRequest = contentRequestContext.request;
                int i = DisplayUtil.SDK_INT;
                // The request must be a VideoSurfaceListener, or the cast throws.
                PlayerController playerController = ((VideoSurfaceListener) contentRequest).player.controller;
                SnapshotKey snapshot = playerController.createStateForCurrent();
                // The same snapshot goes to postToHandler and into the wrapper together with the
                // string.
                playerController.postToHandler(snapshot, 1019, new TaskCallbackWrapper(snapshot, str, 1));
                return;
            case 1:
                EventProcessor uploadManager = (EventProcessor) this.first;
                // Runs the storage's deferred setup before any component is built.
                uploadManager.getEventStorage().runDeferredInit();
                uploadManager.callbacks = new UploadCallbacks(uploadManager);
                UploadSession uploadSession = new UploadSession(uploadManager);
                uploadSession.initialize();
                uploadManager.session = uploadSession;
                MeasurementFlags measurementFlags = uploadManager.getMeasurementFlags();
                UploadConfig uploadConfig = uploadManager.uploadConfig;
                // Throws if no upload config was set, before it is handed to the flags as their
                // reader.
                Preconditions.checkNotNull(uploadConfig);
                measurementFlags.flagReader = uploadConfig;
                // Each component is constructed, initialized, and only then stored on the manager;
                // callbacks and reporter are stored without an initialize call.
                UploadScheduler uploadScheduler = new UploadScheduler(uploadManager);
                uploadScheduler.initialize();
                uploadManager.scheduler = uploadScheduler;
                ClientCache clientCache = new ClientCache(uploadManager);
                clientCache.initialize();
                uploadManager.cache = clientCache;
                ServiceStub serviceStub = new ServiceStub(uploadManager);
                serviceStub.initialize();
                uploadManager.serviceStub = serviceStub;
                UploadStore uploadStore = new UploadStore(uploadManager);
                uploadStore.initialize();
                uploadManager.store = uploadStore;
                uploadManager.reporter = new UploadReporter(uploadManager);
                // A count mismatch is only logged; initialized is still set to true below.
                if (uploadManager.componentCount != uploadManager.initializedCount) {
                    uploadManager.getLogger().infoLogger.logWithArgs(uploadManager.componentCount, uploadManager.initializedCount, "Not all upload components initialized");
                }
                uploadManager.initialized = true;
                // Second phase on the same processor: deferred init runs again, then the session
                // is registered before it is started.
                EventProcessor uploadManager2 = (EventProcessor) this.first;
                uploadManager2.getEventStorage().runDeferredInit();
                UploadSession uploadSession2 = uploadManager2.session;
                EventProcessor.register(uploadSession2);
                uploadSession2.start();
                // A stored zero counts as unset, so the current wall-clock time is written only
                // once and later runs keep the earlier value.
                if (uploadManager2.scheduler.preference.getValue() == 0L) {
                    LongPreference longPreference = uploadManager2.scheduler.preference;
                    ((Clock) uploadManager2.getTaskExecutor()).getClass();
                    longPreference.setValue(System.currentTimeMillis());
                }
                uploadManager2.startUpload();
                return;
            default:
                OnCompleteNotifier onCompleteNotifier = (OnCompleteNotifier) this.first;
                // The listener is read and called while holding the notifier's lock; if it is
                // null, nothing is called.
                synchronized (onCompleteNotifier.lock) {
                    OnCompleteListener onCompleteListener = onCompleteNotifier.listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task2) this.second);
                    }
                }
                return;
        }
    }

    /**
     * Shortcut for kind 0 whose argument order differs from the fields: the context goes to second
     * and the string to first.
     */
    public UploadTask(ContentRequestContext contentRequestContext, String str) {
        this.kind = 0;
        this.second = contentRequestContext;
        this.first = str;
    }
}
