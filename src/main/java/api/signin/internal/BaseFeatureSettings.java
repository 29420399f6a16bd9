package api.signin.internal;

import app.parcel2.Feature;

/** The features a call needs, whether they are built in, and the version it starts from; FeatureSettings is the one subclass, and nothing builds it. */
public abstract class BaseFeatureSettings {
    public final Feature[] features;
    public final boolean isBuiltin;
    public final int initialVersion;

    public BaseFeatureSettings(Feature[] features, boolean isBuiltin, int initialVersion) {
        this.features = features;
        this.isBuiltin = isBuiltin;
        this.initialVersion = initialVersion;
    }
}
