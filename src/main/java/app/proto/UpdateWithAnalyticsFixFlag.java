/*
 * Exposes one boolean setting, created with default false from a FlagFactory on
 * UriFactory.getUri(); the getter unboxes its current value.
 */
package app.proto;

import android.net.Uri;

public final class UpdateWithAnalyticsFixFlag implements UpdateWithAnalyticsFixSource {
    public static final Flag updateWithAnalyticsFix;

    static {
        Uri uri = UriFactory.getUri();
        updateWithAnalyticsFix = new FlagFactory(uri, false, true).createFlag("measurement.collection.service.update_with_analytics_fix", false);
    }

    @Override
    public final boolean isUpdateWithAnalyticsFixEnabled() {
        return ((Boolean) updateWithAnalyticsFix.get()).booleanValue();
    }
}
