/*
 * Reports a fixed count of 13, and produces its groups by submitting a TaskProvider2Callable bound
 * to this instance to the given task.
 */
package app.ads3;

import android.content.Context;

public final class TaskProvider2 implements TrackGroupSource {
    public final Context context;
    public final FutureSource task;

    public TaskProvider2(Context context, ExecutorKey task) {
        this.task = task;
        this.context = context;
    }

    @Override
    public int getSelectedTrackCount() {
        return 13;
    }

    @Override
    public AdIdInfo getTrackGroups() {
        return task.submit(new TaskProvider2Callable(this));
    }
}
