/*
 * Hands a NetworkInfoCallable built from this factory and 1 to the scheduler and returns its
 * ExecutionResult; the selected track count is fixed at 39.
 */
package app.ads3;

import android.content.Context;

public final class ContextTaskFactory implements TrackGroupSource {

    public final Clock2 scheduler;
    public final Context context;

    @Override
    public final ExecutionResult getTrackGroups() {
        return scheduler.submit(new NetworkInfoCallable(this, 1));
    }

    @Override
    public final int getSelectedTrackCount() {
        return 39;
    }

    public ContextTaskFactory(Context context, ChainFactory scheduler) {
        this.scheduler = scheduler;
        this.context = context;
    }
}
