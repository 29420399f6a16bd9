package app.ads3;

/** The target of TaskRunnable kind 3, which nothing posts; nothing assigns these fields. */
public final class KeysetHolder {
    public EventTracker keyset;
    public Thread scheduler;
    public boolean started;
}
