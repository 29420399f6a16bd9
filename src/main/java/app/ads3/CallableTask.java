/*
 * Implements TrackGroupSource by submitting a TaskCallable, built with 0 and this task, to the
 * executor given at construction. The selected-track count is a fixed 19.
 */
package app.ads3;

public final class CallableTask implements TrackGroupSource {
    public final Clock2 executor;

    public CallableTask(ExecutorKey executorKey) {
        this.executor = executorKey;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        // Each call submits a fresh callable and returns the executor's ExecutionResult for it.
        return this.executor.submit(new TaskCallable(0, this));
    }

    @Override
    public final int getSelectedTrackCount() {
        return 19;
    }
}
