package app.ads3;

/** The logger that an ExecutorHolder2 holds beside its executor. */
public interface LogSink {
}
