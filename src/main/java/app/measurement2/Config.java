package app.measurement2;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import app.util2.ColorUtils;

/**
 * The app as measurement knows it: its app id (the google_app_id resource), the ad app id beside
 * it, and the events it may log. safelistedEvents is null when the manifest names no analytics.safelisted_events array, and
 * then every event passes.
 */
public final class Config extends InitializableFlag {
    public String appId;
    public String appIdentifier;
    public List<String> safelistedEvents;

    public Config(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean doInitialize() {
        this.appId = ColorUtils.getGoogleAppId(this.manager.context, this.manager.appIdentifier);
        this.appIdentifier = this.manager.appIdentifier;
        refreshSafelist();
        return false;
    }

    public final String getAppId() {
        checkInitialized();
        return this.appId;
    }

    public final void refreshSafelist() {
        Bundle metadata = this.manager.flags.loadMetadataBundle();
        int arrayId = metadata == null ? 0 : metadata.getInt("analytics.safelisted_events");
        this.safelistedEvents = arrayId == 0 ? null : Arrays.asList(this.manager.context.getResources().getStringArray(arrayId));
    }
}
