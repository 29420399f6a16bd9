/*
 * Holds one event's name, origin, creation time, debug flag and time-to-live. Only active can
 * change after construction, and it always starts false.
 */
package app.measurement2;

public final class AppEvent {
    public final long creationTime;
    public final boolean debugEvent;
    public final String name;
    public final String origin;
    public boolean active;
    public final long timeToLive;

    public AppEvent(long time, String name, String origin) {
        // The short form has no debug flag and no time-to-live, so it passes false and 0L for
        // them.
        this(name, origin, time, false, 0L);
    }

    public AppEvent(String name, String origin, long creationTime, boolean debugEvent, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.active = false;
        this.debugEvent = debugEvent;
        this.timeToLive = timeToLive;
    }
}
