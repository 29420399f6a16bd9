package app.analytics;

import java.util.HashSet;

/**
 * The event names that UntrackedEventListener leaves to the tracked path; the first commit adds
 * none to it.
 */
public final class TrackedNames {
    public static final HashSet names = new HashSet();

    private TrackedNames() {
    }
}
