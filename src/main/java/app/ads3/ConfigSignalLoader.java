/*
 * Loads a JSON config once, at construction. Each getTrackGroups call returns
 * FutureUtils.immediateFuture over a new PayloadWriter tagged 1 that holds this loader.
 */
package app.ads3;

import app.util.FutureUtils;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigSignalLoader implements TrackGroupSource {
    public final JSONObject config;

    public ConfigSignalLoader(Context context) {
        this.config = JsonLoader.loadJson(context);
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return FutureUtils.immediateFuture(new PayloadWriter(1, this));
    }

    @Override
    public final int getSelectedTrackCount() {
        // Fixed count that does not depend on the loaded config.
        return 46;
    }
}
