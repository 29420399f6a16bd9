/*
 * Measurement component that owns a session tracker, an engagement tracker and a callback wrapper,
 * each built with this service, plus a main-looper handler created on demand.
 */
package app.measurement2;

import android.os.Looper;

import app.ads3.TaskCallbackWrapper;

import app.proto.LooperHandler;

public final class MainThreadService extends InitializableFlag {
    public final SessionTracker sessionTracker;
    public final EngagementTracker engagementTracker;
    public final TaskCallbackWrapper callbackWrapper;
    public LooperHandler mainHandler;

    public MainThreadService(MeasurementManager measurementManager) {
        super(measurementManager);
        this.sessionTracker = new SessionTracker(this);
        this.engagementTracker = new EngagementTracker(this);
        this.callbackWrapper = new TaskCallbackWrapper(this);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public final void initialize2() {
        // Deferred initialization runs first; the handler is then created only once and reused on
        // later calls.
        runDeferredInit();
        if (this.mainHandler == null) {
            this.mainHandler = new LooperHandler(Looper.getMainLooper());
        }
    }
}
