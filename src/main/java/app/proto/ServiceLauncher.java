package app.proto;

import java.util.Map;

/** An event a script logs through internal.eventLogger: its name, time and params. */
public final class ServiceLauncher {
    public final String name;
    public final long timestamp;
    public final Map params;

    public ServiceLauncher(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
