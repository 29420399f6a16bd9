package app.ads3;

/**
 * The mediation adapters' initialization as DispatchRunnable's kind 2 reads it when the wait times
 * out: whether it timed out, when it started, where the outcome is logged and reported, and the
 * future it fails. Nothing constructs kind 2 from the program's start, so nothing assigns these
 * and nothing extends it yet.
 */
public abstract class MediationInitTracker {
    public boolean timedOut;
    public long startTimeMs;
    public EventLog logger;
    public Signals signals;
    public ResultListener future;

    /** Records one adapter's outcome: its name, the time taken, the error text and success. */
    public abstract void recordError(String adapterName, int latencyMs, String error, boolean success);

    public interface EventLog {
        void logEvent(String adapterName, String status);
    }

    public interface Signals {
        void report(String adapterName, String status);
    }
}
