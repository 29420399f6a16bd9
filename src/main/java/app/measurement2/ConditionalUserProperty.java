/*
 * Immutable record for a conditional user property: its name, origin, timestamps and timeouts,
 * plus optional trigger data. Updates go through the with- methods, which build a new instance
 * through the validating constructor, so every copy passes the same checks as the original.
 */
package app.measurement2;

import app.ads3.Preconditions;

public final class ConditionalUserProperty {
    public final long triggerTimeout;
    public final String origin;
    public final long triggeredTimestamp;
    public final long timeToLive;
    public final long expiredTimestamp;

    public final String name;
    public final long creationTimestamp;
    public final Boolean active;
    public final Long triggerEventTimestamp;
    public final Long triggerValue;
    public final Long originalValue;

    /**
     * Name and origin must be non-empty, and creationTimestamp, triggerTimeout, timeToLive and
     * expiredTimestamp must be zero or more. triggeredTimestamp and the boxed fields are not
     * checked, so they may be negative or null.
     */
    public ConditionalUserProperty(String name, String origin, long creationTimestamp, long triggerTimeout, long timeToLive, long triggeredTimestamp, long expiredTimestamp, Long originalValue, Long triggerEventTimestamp, Long triggerValue, Boolean active) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(creationTimestamp >= 0);
        Preconditions.checkArgument(triggerTimeout >= 0);
        Preconditions.checkArgument(timeToLive >= 0);
        Preconditions.checkArgument(expiredTimestamp >= 0);
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.triggeredTimestamp = triggeredTimestamp;
        this.expiredTimestamp = expiredTimestamp;
        this.originalValue = originalValue;
        this.triggerEventTimestamp = triggerEventTimestamp;
        this.triggerValue = triggerValue;
        this.active = active;
    }

    /**
     * Replaces only the trigger event timestamp, trigger value and active flag; the other eight
     * fields are carried over. For example, passing (1200L, 7L, false) stores 1200, 7 and a null
     * flag.
     */
    public final ConditionalUserProperty withTriggerFields(Long triggerEventTimestamp, Long triggerValue, Boolean active) {
        // a false flag is stored as null
        if (active != null && !active) {
            active = null;
        }
        return new ConditionalUserProperty(this.name, this.origin, this.creationTimestamp, this.triggerTimeout, this.timeToLive, this.triggeredTimestamp, this.expiredTimestamp, this.originalValue, triggerEventTimestamp, triggerValue, active);
    }

    /**
     * Replaces expiredTimestamp and originalValue, boxing the long into the Long field; for
     * example, withTimeouts(5000, 3) yields expiredTimestamp 5000 and originalValue 3. A negative
     * expiredTimestamp makes the constructor throw.
     */
    public final ConditionalUserProperty withTimeouts(long expiredTimestamp, long originalValue) {
        return new ConditionalUserProperty(this.name, this.origin, this.creationTimestamp, this.triggerTimeout, this.timeToLive, this.triggeredTimestamp, expiredTimestamp, originalValue, this.triggerEventTimestamp, this.triggerValue, this.active);
    }
}
