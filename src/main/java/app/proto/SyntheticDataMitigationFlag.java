/*
 * Exposes one static Flag, built once at class load from a FlagFactory, and isEnabled returns its
 * current value unboxed.
 */
package app.proto;

import android.net.Uri;

public final class SyntheticDataMitigationFlag implements BooleanValue2 {
    public static final Flag syntheticDataMitigation;

    static {
        Uri createUri = UriFactory.getUri();
        syntheticDataMitigation = new FlagFactory(createUri, false, true).createFlag("measurement.collection.synthetic_data_mitigation", false);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) syntheticDataMitigation.get();
    }
}
