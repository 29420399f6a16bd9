package app.ads3;

import java.util.Set;

/** The listeners told of an ad's events; logEvent hands one event to each on its executor. */
public class EventLogger extends ListenerRegistry2 {
    public EventLogger(Set set) {
        super(set);
    }

    public final void logEvent(Callback2 event) {
        dispatchEvent(event);
    }

    /** A new event to fill and send. */
    public final LogEvent newEvent() {
        return new LogEvent(this);
    }
}
