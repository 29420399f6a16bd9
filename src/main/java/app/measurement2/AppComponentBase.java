/*
 * Wraps a MeasurementManager, checked non-null at construction, as the base for app components.
 * Activating a component runs the deferred initialization of the manager's app measurement
 * service, so that service is set up before a component goes on to use it.
 */
package app.measurement2;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

import app.ads3.Preconditions;
import base.ThreadLock;
import app.signin.auth.GoogleApi;
import app.ads3.Clock;

public class AppComponentBase implements AppComponent {
    public final MeasurementManager manager;

    public AppComponentBase(MeasurementManager manager) {
        Preconditions.checkNotNull(manager);
        this.manager = manager;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final LoggerImpl getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final Clock getTaskExecutor() {
        throw null;
    }

    @Override
    @Pure
    public final MeasurementExecutor getEventStorage() {
        throw null;
    }

    @Override
    @Pure
    public final ThreadLock getMetadataService() {
        throw null;
    }

    /**
     * Callers use this to make sure the component is ready before working; it only delegates to
     * runDeferredInit, so subclasses can override either method.
     */
    public void ensureActive() {
        runDeferredInit();
    }

    public void runDeferredInit() {
        manager.getAppMeasurementService().runDeferredInit();
    }
}
