package app.coroutine;

/** The active state of a CancellableContinuation that has no cancellation handler yet. */
public final class ServiceLauncher implements EntryHeader {
    public static final ServiceLauncher instance = new ServiceLauncher();

    private ServiceLauncher() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
