package app.ads3;

import android.os.Bundle;

import events.Sinks;

/**
 * Takes the events that app.analytics' listeners forward: the receiver that registers them
 * hands in the implementation.
 */
public abstract class EventSender implements Sinks.Listener {
    public abstract void send(int id, Bundle extras);
}
