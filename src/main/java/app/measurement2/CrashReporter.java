/*
 * Reports uncaught thread exceptions through the owning executor's manager logger, with the stored
 * tag as the message.
 */
package app.measurement2;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final MeasurementExecutor owner;
    public final String tag;

    public CrashReporter(MeasurementExecutor measurementExecutor, String tag) {

        this.owner = measurementExecutor;
        this.tag = tag;

    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        MeasurementManager clientContext =
                this.owner.manager;
        LoggerImpl PrefixedLogger =
                clientContext.getAnalyticsHelperOwner();

        PrefixedLogger.errorLogger.logWithArg(this.tag, throwable);

    }
}
