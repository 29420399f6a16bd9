/*
 * Adds a Settings reference to BaseFeatureSettings, passing features, the builtin flag and the
 * initial version straight to the superclass.
 */
package api.signin.internal;

import app.parcel2.Feature;

public final class FeatureSettings extends BaseFeatureSettings {
    public final Settings settings;

    public FeatureSettings(Settings settings, Feature[] features, boolean isBuiltin, int initialVersion) {
        super(features, isBuiltin, initialVersion);
        this.settings = settings;
    }
}
