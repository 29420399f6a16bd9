package app.ads3;

/** Where SignalsCollector reads a failure's stack trace from: the whole printStackTrace output. */
public final class StackTraces {
    public static final StackTraces DEFAULT = new StackTraces();

    private StackTraces() {
    }
}
