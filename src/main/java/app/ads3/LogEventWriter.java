package app.ads3;

/** Writes out the log events gathered so far (ServiceTask kind 1). */
public interface LogEventWriter {
    void writeLog();
}
