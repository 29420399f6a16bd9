/*
 * Stores a campaign URL built from a bundle of referrer parameters, along with the wall-clock time
 * it was saved, in the handler's preferences. Later calls report whether a timestamp is stored and
 * whether it has aged past a flag-controlled limit.
 */
package app.measurement2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerTracker {
    public final MeasurementManager app;

    public ReferrerTracker(MeasurementManager app) {
        this.app = app;
    }

    /**
     * Writes nothing when data collection is enabled or the bundle is empty. origin must not be
     * null, since isEmpty is called on it.
     */
    public final void storeCampaignUrl(Bundle bundle, String origin) {
        this.app.getAppMeasurementService().runDeferredInit();
        if (!this.app.isDataCollectionEnabled()) {
            String campaignUrl;
            if (bundle.isEmpty()) {
                campaignUrl = null;
            } else {
                if (true == origin.isEmpty()) {
                    origin = "auto";
                }
                // With an empty origin and a bundle holding source=x, the path becomes auto and
                // the result is auto?source=x.
                Uri.Builder builder = new Uri.Builder();
                builder.path(origin);
                for (String key : bundle.keySet()) {
                    // Values are read as strings, so an entry that is not a string reads as null.
                    String value = bundle.getString(key);
                    builder.appendQueryParameter(key, value);
                }
                Uri uri = builder.build();
                campaignUrl = uri.toString();
            }
            if (!TextUtils.isEmpty(campaignUrl)) {
                this.app.getHandler().campaignUrl.setValue(campaignUrl);
                LongPreference timestamp = this.app.getHandler().timestamp;
                this.app.clock.getClass();
                // Wall-clock time, so that isExpired compares it against the same clock.
                long currentTimeMillis = System.currentTimeMillis();
                timestamp.setValue(currentTimeMillis);
            }
        }
    }

    public final boolean hasStoredTimestamp() {
        // A value of zero or less counts as nothing stored.
        return this.app.getHandler().timestamp.getValue() > 0L;
    }

    public final boolean isExpired() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        this.app.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.app.getHandler().timestamp.getValue();
        long expirationMillis = this.app.flags.getLongFlag(null, Constants.EXPIRATION_MILLIS);
        // Example: a stored time of 1000, a current time of 5000 and a limit of 3000 give an age
        // of 4000, which exceeds 3000, so the timestamp is expired. An age exactly equal to the
        // limit is not expired. Returns false when nothing is stored.
        return currentTimeMillis - value > expirationMillis;
    }
}
