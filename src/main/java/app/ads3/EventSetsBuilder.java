package app.ads3;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Collects, per kind of ad event, the listeners to tell and the executors to tell them on;
 * EventSets takes the sets. The banner loader's names loadListeners, displayListeners,
 * closeListeners, exitListeners and eventListeners are the load, shown, close, leave and
 * lifecycle sets.
 */
public final class EventSetsBuilder {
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
    public final HashSet loadListeners = loadEvents;
    public final HashSet displayListeners = shownEvents;
    public final HashSet closeListeners = closeEvents;
    public final HashSet exitListeners = leaveEvents;
    public final HashSet eventListeners = lifecycleEvents;
    public ClockSource clock;

    @SuppressWarnings("unchecked")
    private static void add(HashSet set, Object listener, Executor executor) {
        set.add(new ExecutorTask(listener, executor));
    }

    public EventSetsBuilder addPendingEvents(Object listener, Executor executor) {
        add(pendingEvents, listener, executor);
        return this;
    }

    public EventSetsBuilder addReadyEvents(Object listener, Executor executor) {
        add(readyEvents, listener, executor);
        return this;
    }

    public EventSetsBuilder addReadyListeners(Object listener, Executor executor) {
        return addReadyEvents(listener, executor);
    }

    public EventSetsBuilder addShownEvents(Object listener, Executor executor) {
        add(shownEvents, listener, executor);
        return this;
    }

    public EventSetsBuilder addOpenListeners(Object listener, Executor executor) {
        return addShownEvents(listener, executor);
    }

    public EventSetsBuilder addClickListeners(Object listener, Executor executor) {
        add(clickEvents, listener, executor);
        return this;
    }

    public EventSetsBuilder addImpressionEvents(Object listener, Executor executor) {
        add(impressionEvents, listener, executor);
        return this;
    }

    public EventSetsBuilder addImpressionListeners(Object listener, Executor executor) {
        return addImpressionEvents(listener, executor);
    }
}
