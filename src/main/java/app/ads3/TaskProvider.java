/*
 * Holds a client, an Android Context and version info; getTrackGroups submits a DeferredCallable
 * built from this object to the client and returns the result, while the selected-track count is a
 * fixed constant.
 */
package app.ads3;

import android.content.Context;

public final class TaskProvider implements TrackGroupSource {
    public final Clock2 client;
    public final VersionInfo options;
    public final Context context;

    public TaskProvider(ExecutorKey dependency, Context executor, VersionInfo mainExecutor) {
        this.client = dependency;
        this.context = executor;
        this.options = mainExecutor;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return this.client.submit(new DeferredCallable(this, 1));
    }

    @Override
    public final int getSelectedTrackCount() {
        return 35;
    }
}
