package app.ads3;

import android.os.Bundle;

/** Helpers for nested bundles. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The bundle stored under key in parent, put there empty first if it has none. */
    public static Bundle getOrCreate(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        if (child == null) {
            child = new Bundle();
            parent.putBundle(key, child);
        }
        return child;
    }
}
