package app.ads3;

import java.util.HashMap;
import java.util.Map;

/**
 * One event an EventLogger reports, by its parameters' names. The event is a ping to the ad server,
 * which no job needs an answer from and this app has no stand-in for: send drops it.
 */
public final class LogEvent {
    public final EventLogger logger;
    public final Map<String, String> params = new HashMap<>();

    public LogEvent(EventLogger logger) {
        this.logger = logger;
    }

    public final void put(String name, String value) {
        params.put(name, value);
    }

    public final void send() {
    }
}
