package app.measurement2;

import android.content.Context;

import app.ads3.Clock;
import base.ThreadLock;

/**
 * What a measurement task reaches its components through: the manager.
 */
public interface ComponentProvider {
    MeasurementExecutor getAppMeasurementService();

    Context getContext();

    Clock getClock();

    ThreadLock getClientTracker();

    LoggerImpl getAnalyticsHelperOwner();
}
