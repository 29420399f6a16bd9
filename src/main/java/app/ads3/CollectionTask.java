/*
 * Implements TrackGroupSource by submitting a NetworkInfoCallable, built from this task and 0, to
 * the executor given at construction. The set passed in is kept in a public field next to the
 * executor. The count is a fixed 27.
 */
package app.ads3;

import java.util.Set;

public final class CollectionTask implements TrackGroupSource {
    public final Clock2 executor;
    public final Set set;

    public CollectionTask(ExecutorKey executorKey, Set set) {
        this.executor = executorKey;
        this.set = set;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return this.executor.submit(new NetworkInfoCallable(this, 0));
    }

    @Override
    public final int getSelectedTrackCount() {
        return 27;
    }
}
