package app.ads3;

import android.os.Bundle;

/**
 * Accepts a bundle and does nothing with it beyond the cast.
 */
public final class BundleCallback implements PayloadWriterCallback {
    public static final BundleCallback INSTANCE = new BundleCallback();

    @Override
    public final void writeTo(Object event) {
        // A non-Bundle event throws ClassCastException. Otherwise the bundle is ignored.
        Bundle bundle = (Bundle) event;
    }
}
