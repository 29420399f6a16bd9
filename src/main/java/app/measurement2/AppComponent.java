package app.measurement2;

import android.content.Context;

import app.ads3.Clock;
import base.ThreadLock;

/**
 * What every measurement component reaches through its manager.
 */
public interface AppComponent {
    Context getContext();

    LoggerImpl getLogger();

    Clock getTaskExecutor();

    MeasurementExecutor getEventStorage();

    ThreadLock getMetadataService();
}
