/*
 * Registers an UntrackedEventListener with the registrar and keeps the given EventSender as the
 * callback that listener sends its events through.
 */
package app.analytics;

import events.Sinks;

import app.measurement.EventListenerRegistrar;

import app.ads3.EventSender;

public final class EventRegistration {
    public final Sinks.Listener callback;

    public EventRegistration(EventListenerRegistrar registrar, EventSender eventSender) {
        this.callback = eventSender;
        registrar.registerEventListener(new UntrackedEventListener(this));
    }
}
