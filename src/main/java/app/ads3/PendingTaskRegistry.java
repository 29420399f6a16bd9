package app.ads3;

import java.util.HashSet;
import java.util.Set;

import app.tasks.TaskCompletionSource;

/** The task sources still pending; each leaves the set when its task completes. */
public final class PendingTaskRegistry {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
}
