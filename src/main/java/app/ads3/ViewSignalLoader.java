/*
 * Keeps an executor, a view group, a context and a flag set. getTrackGroups submits a
 * ResultCallable3 tagged 1 over this loader to the executor and returns what submit returns.
 */
package app.ads3;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewSignalLoader implements TrackGroupSource {
    public final Clock2 asyncSource;
    public final ViewGroup container;
    public final Context context;
    public final Set flags;

    public ViewSignalLoader(ExecutorKey executorKey, ViewGroup viewGroup, Context context2, Set set) {
        this.asyncSource = executorKey;
        this.flags = set;
        this.container = viewGroup;
        this.context = context2;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return this.asyncSource.submit(new ResultCallable3(1, this));
    }

    @Override
    public final int getSelectedTrackCount() {
        // Fixed count that does not depend on the stored inputs.
        return 22;
    }
}
