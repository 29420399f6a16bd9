/*
 * Keeps the application context and, when a flag parcel is given, copies its values into mutable
 * settings fields. With no parcel, collectionEnabled stays true, the object fields stay null and
 * sessionTimeout stays zero.
 */
package app.measurement2;

import android.content.Context;
import android.os.Bundle;

import app.ads3.Preconditions;
import app.proto.FlagParcel;

public final class AppConfig {
    public final Context appContext;
    public final Long initialTimestamp;
    public long sessionTimeout;
    public String appIdentifier;
    public FlagParcel settings;
    public Boolean dataCollectionDefault;
    public String appVersion;
    public String appId;
    public String appName;
    public boolean collectionEnabled = true;

    public AppConfig(Context context, FlagParcel flags, Long appId) {
        Preconditions.checkNotNull(context);
        // Both the passed context and its application context must be non-null; only the
        // application context is kept.
        Context appCtx = context.getApplicationContext();
        Preconditions.checkNotNull(appCtx);
        this.appContext = appCtx;
        this.initialTimestamp = appId;

        if (flags != null) {
            this.settings = flags;
            this.appId = flags.value;
            this.appVersion = flags.origin;
            this.appName = flags.name;
            this.collectionEnabled = flags.enabled;
            this.sessionTimeout = flags.secondId;
            this.appIdentifier = flags.trigger;
            Bundle extras = flags.extras;
            // Without an extras bundle, dataCollectionDefault stays null; with a bundle that lacks
            // the key, it becomes true.
            if (extras != null) {
                this.dataCollectionDefault =
                        extras.getBoolean(
                                "dataCollectionDefaultEnabled", true);
            }
        }
    }
}
