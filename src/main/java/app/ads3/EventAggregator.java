package app.ads3;

/**
 * Gathers the events of the sets that EventSets holds.
 */
public final class EventAggregator {
}
