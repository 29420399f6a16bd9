package app.ads3;

/** The log level the app components are built with: errors only. */
public final class LogConstants {
    public static final LogLevel logLevel = LogLevel.ERROR;

    private LogConstants() {}
}
