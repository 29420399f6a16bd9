/*
 * Each getTrackGroups call submits a new EmptyJsonCallable to the stored executor and returns the
 * result, and getSelectedTrackCount is fixed at 45.
 */
package app.ads3;

public final class ProviderTaskFactory implements TrackGroupSource {
    public final Clock2 source;

    public ProviderTaskFactory(ExecutorKey executor) {
        source = executor;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return source.submit(new EmptyJsonCallable());
    }

    @Override
    public final int getSelectedTrackCount() {
        return 45;
    }
}
