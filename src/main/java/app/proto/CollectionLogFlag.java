/*
 * Reads a boolean flag, built from a factory rooted at a shared URI with a default of true, and
 * exposes it through isEnabled.
 */
package app.proto;

import android.net.Uri;

public final class CollectionLogFlag implements ObjectValue2 {
    public static final Flag FLAG;

    static {
        Uri uri = UriFactory.getUri();
        FLAG = new FlagFactory(uri, false, true).createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
