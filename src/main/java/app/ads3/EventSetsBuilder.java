package app.ads3;

import java.util.HashSet;

/**
 * Gathers one set of listeners per event kind, and the clock, for EventSets.
 */
public class EventSetsBuilder {
    public final HashSet pendingEvents = new HashSet();
    public final HashSet readyEvents = new HashSet();
    public final HashSet shownEvents = new HashSet();
    public final HashSet clickEvents = new HashSet();
    public final HashSet impressionEvents = new HashSet();
    public final HashSet errorEvents = new HashSet();
    public final HashSet loadEvents = new HashSet();
    public final HashSet closeEvents = new HashSet();
    public final HashSet leaveEvents = new HashSet();
    public final HashSet expandEvents = new HashSet();
    public final HashSet resizeEvents = new HashSet();
    public final HashSet visibleEvents = new HashSet();
    public final HashSet hiddenEvents = new HashSet();
    public final HashSet lifecycleEvents = new HashSet();
    public ClockSource clock;
}
