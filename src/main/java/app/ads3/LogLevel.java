package app.ads3;

/** How much an ad component logs. */
public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG
}
