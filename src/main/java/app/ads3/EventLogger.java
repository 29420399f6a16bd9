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

    /** Read by InitTask's kind 1, which nothing posts from the program's start; nothing assigns it. */
    public Sink sink;

    /** What InitTask reads of the sink: whether it holds a Ready value. */
    public static final class Sink {
        public java.util.concurrent.atomic.AtomicReference<Ready> readyState;
    }
}
