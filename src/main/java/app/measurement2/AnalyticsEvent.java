/*
 * Holds one analytics event as an immutable name, origin, parameter Bundle and timestamp, and
 * converts it to and from a BundleRequest. fromEventData reads the Bundle out of the request's
 * BundleHolder, and toEventData wraps a copy of the parameters in a new BundleHolder.
 */
package app.measurement2;

import android.os.Bundle;

public final class AnalyticsEvent {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public AnalyticsEvent(long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static AnalyticsEvent fromEventData(BundleRequest eventData) {
        String name = eventData.name;
        String origin = eventData.origin;
        Bundle data = eventData.bundleHolder.getBundle();
        long timestamp = eventData.timestamp;
        return new AnalyticsEvent(timestamp, data, name, origin);
    }

    public final BundleRequest toEventData() {
        // new Bundle(params) gives the request its own top-level mapping, so later puts on either
        // Bundle do not show in the other.
        return new BundleRequest(name, new BundleHolder(new Bundle(params)), origin, timestamp);
    }

    @Override
    public final String toString() {
        final String origin = this.origin;
        final String name = this.name;
        final String paramsString = params.toString();
        return "origin=" + origin + ",name=" + name + ",params=" + paramsString;
    }
}
