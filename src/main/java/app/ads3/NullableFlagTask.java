/*
 * Returns an already-completed future holding PresenceSignal.INSTANCE if a listener was given at
 * construction, and null otherwise; only the listener's presence is kept.
 */
package app.ads3;

import app.util.FutureUtils;

public final class NullableFlagTask implements TrackGroupSource {
    public final boolean hasListener;

    public NullableFlagTask(EmptyHolder5 listener) {
        hasListener = listener != null;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return FutureUtils.immediateFuture(this.hasListener ? PresenceSignal.INSTANCE : null);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 36;
    }
}
