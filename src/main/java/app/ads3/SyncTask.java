/*
 * Produces a future of track groups and reports one selected track. A job is submitted only when
 * the ADVERTISING_ID_KEY config value is non-empty, state.inFlight is false and flags.enabled is
 * set. Every other case returns an already completed future holding a CacheStateWriter over an
 * empty Bundle.
 */
package app.ads3;


import app.proto.ConfigSource;
import android.os.Bundle;

import app.util.FutureUtils;
import ads.client.AdsServices;

public final class SyncTask implements TrackGroupSource {
    public final FutureSource continuation;
    public final ConfigSource config;
    public final FlagSource flags;
    public final SyncState state;

    public SyncTask(BackgroundExecutor continuationIn, ConfigSource configIn, FlagSource flagsIn, SyncState stateIn) {
        continuation = continuationIn;
        config = configIn;
        flags = flagsIn;
        state = stateIn;
    }

    @Override
    public final int getSelectedTrackCount() {
        return 1;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        ConfigKey key = Flags.ADVERTISING_ID_KEY;
        AdsServices services = AdsServices.instance;
        String configValue = (String) services.rpService.opService(key);
        if (!StringChecks.isNullOrEmpty(configValue) && !state.inFlight.get()) {
            boolean enabled = flags.enabled;
            if (!enabled) {
                return FutureUtils.immediateFuture(new CacheStateWriter(new Bundle()));
            } else {
                // inFlight is raised before submission, so calls made while it stays true take the
                // empty-result path.
                state.inFlight.set(true);
                return continuation.submit(new AdapterVersionsCallable(1, this));
            }
        } else {
            return FutureUtils.immediateFuture(new CacheStateWriter(new Bundle()));
        }
    }
}
