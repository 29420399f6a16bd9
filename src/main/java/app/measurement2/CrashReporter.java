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
        ClientContext clientContext =
                this.owner.context;
        PrefixedLogger PrefixedLogger =
                clientContext.getLogger();

        // The tag is the message and the throwable its argument. The thread is not logged and no
        // other handler is called.
        PrefixedLogger.error.logWithArg(this.tag, throwable);

    }
}
