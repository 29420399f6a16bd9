package app.ads3;

import app.util.FutureUtils;

/**
 * The request signal of the cache key a load was built with (ResponseFactory2 kind 2). The bundle
 * key it is sent under can't be told from the code, so it writes nothing: a null writer, which the
 * signal writers skip. The signal id is ours.
 */
public final class ResponseHolder3 implements TrackGroupSource {
    public final OptionalString cacheKey;

    public ResponseHolder3(OptionalString cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return FutureUtils.immediateFuture(null);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 4;
    }
}
