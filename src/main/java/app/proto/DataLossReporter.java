/*
 * Scheduled task that, once run, reports a fixed data-loss message with its stored payload through
 * the owner's action logger as a health event.
 */
package app.proto;

import app.ads3.Preconditions;
import app.dynamic.ObjectWrapper2;

public final class DataLossReporter extends ScheduledTask {
    public final AnalyticsContext owner;
    public final String message;
    public final Object payload;

    public DataLossReporter(AnalyticsContext owner, Object payload) {
        super(owner, false);
        this.owner = owner;
        this.message = "Error with data collection. Data lost.";
        this.payload = payload;
    }

    @Override
    public void execute() {
        var platformLogger = this.owner.action;
        // The logger is read from the owner at run time, not at construction, and is checked
        // before use.
        Preconditions.checkNotNull(platformLogger);

        platformLogger.logHealthData(5, this.message, new ObjectWrapper2<Object>(this.payload), new ObjectWrapper2<Object>(null), new ObjectWrapper2<Object>(null));
    }
}
