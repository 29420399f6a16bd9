/*
 * Wraps an EventSender as the callback and registers a TrackedEventListener that forwards only
 * events whose names are in trackedNames, which starts empty.
 */
package app.analytics;

import events.Sinks;

import app.measurement.EventListenerRegistrar;

import app.ads3.EventSender;

import java.util.HashSet;

public final class EventForwarder {
    public final Sinks.Listener callback;
    public final HashSet trackedNames;

    public EventForwarder(EventListenerRegistrar registrar, EventSender eventSender) {
        this.callback = eventSender;
        registrar.registerEventListener(new TrackedEventListener(this));
        this.trackedNames = new HashSet();
    }
}
