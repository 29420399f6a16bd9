package app.ads3;

/** Where TaskRunnable kind 4 (which nothing posts) reports a state: to the log, under its label. */
public final class Diagnostics {
    public static final Diagnostics INSTANCE = new Diagnostics();

    public final void report(Object report, String label) {
        AdLog.warn(label + ": " + report);
    }
}
