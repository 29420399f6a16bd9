package app.ads3;

import java.util.LinkedHashMap;

/**
 * The timing report of one ad page: named parameters and named ticks, each tick the milliseconds
 * since the mark it was taken against.
 */
public final class CsiTicker {
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public final LinkedHashMap<String, Long> ticks = new LinkedHashMap<>();

    public final synchronized void logEvent(String key, String value) {
        this.params.put(key, value);
    }

    public final void log(String key, String value) {
        logEvent(key, value);
    }

    public final synchronized void tick(String name, long elapsedMs) {
        this.ticks.put(name, elapsedMs);
    }
}
