package app.events;

import app.ads3.Event;

/** Takes the events that a ListenerHolder hands on. */
public interface Listener {
    void onEvent(Event event);
}
