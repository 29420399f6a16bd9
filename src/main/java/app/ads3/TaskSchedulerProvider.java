/*
 * A stateless singleton source. getTrackGroups returns an already completed future holding
 * BundleCallback.INSTANCE, and getSelectedTrackCount always returns 0.
 */
package app.ads3;

import app.util.FutureUtils;

public final class TaskSchedulerProvider
implements TrackGroupSource {
    public static final TaskSchedulerProvider INSTANCE = new TaskSchedulerProvider();

    @Override
    public final ExecutionResult getTrackGroups() {
        return FutureUtils.immediateFuture(BundleCallback.INSTANCE);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 0;
    }
}
