/*
 * Immutable record of one user property: name, origin, owning app id, timestamp and value.
 */
package app.measurement2;

import app.ads3.Preconditions;

public final class UserProperty {
    public final String appId;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    public UserProperty(String name, String origin, String appId, long timestamp, Object value) {
        // Construction fails on an empty name, an empty appId or a null value. origin is not
        // checked and may be null.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
