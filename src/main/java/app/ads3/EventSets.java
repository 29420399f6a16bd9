/*
 * Gathers the listener sets and clock from an EventSetsBuilder into one object. The aggregator,
 * forwarder and settings stay as mutable fields to be assigned after construction.
 */
package app.ads3;

import java.util.HashSet;

public final class EventSets {
    /**
     * The constructor does not set aggregator, forwarder or settings, so they stay null until
     * assigned.
     */
    public EventAggregator aggregator;
    public EventForwarder forwarder;
    public final HashSet pendingEvents;
    public final HashSet readyEvents;
    public final HashSet shownEvents;
    public final HashSet clickEvents;
    public final HashSet impressionEvents;
    public final HashSet errorEvents;
    public final HashSet loadEvents;
    public final HashSet closeEvents;
    public final HashSet leaveEvents;
    public final HashSet expandEvents;
    public final HashSet resizeEvents;
    public final HashSet visibleEvents;
    public final ClockSource clock;
    public final HashSet hiddenEvents;
    public final HashSet lifecycleEvents;
    public EventSettings settings;


    /**
     * Fields take the builder's set objects by reference. Adding to a builder set after
     * construction therefore also shows up here.
     */
    public EventSets(EventSetsBuilder builder) {
        this.pendingEvents = builder.pendingEvents;
        this.readyEvents = builder.readyEvents;
        this.shownEvents = builder.shownEvents;
        this.clickEvents = builder.clickEvents;
        this.impressionEvents = builder.impressionEvents;
        this.errorEvents = builder.errorEvents;
        this.loadEvents = builder.loadEvents;
        this.closeEvents = builder.closeEvents;
        this.leaveEvents = builder.leaveEvents;
        this.expandEvents = builder.expandEvents;
        this.resizeEvents = builder.resizeEvents;
        this.visibleEvents = builder.visibleEvents;
        this.clock = builder.clock;
        this.hiddenEvents = builder.hiddenEvents;
        this.lifecycleEvents = builder.lifecycleEvents;
    }
}
