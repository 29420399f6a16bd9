/*
 * Supplies a task source that submits the shared ExperimentMapLoader.INSTANCE to its executor on
 * each getTrackGroups call and reports a fixed count of 51.
 */
package app.ads3;

public final class ConfigTaskFactory implements TrackGroupSource {
    public final Clock2 source;

    public ConfigTaskFactory(ExecutorKey executor) {
        source = executor;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return source.submit(ExperimentMapLoader.INSTANCE);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 51;
    }
}
