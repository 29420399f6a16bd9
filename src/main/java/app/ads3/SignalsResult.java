package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the request builders of one ad load and, when the load finishes, hands their snapshots
 * to the CuiMonitor that batches them for the ping.
 */
public final class SignalsResult {
    public final CuiMonitor monitor;
    public final List<RequestBuilder3> builders = new ArrayList<>();
    public int version;

    public SignalsResult(CuiMonitor monitor) {
        this.monitor = monitor;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    /** Where the ad request came from, as the request carries it. */
    public ads.client.SourceInfo source;

    public final void setSignalSource(ads.client.SourceInfo source) {
        this.source = source;
    }

    public final synchronized void deliver(RequestBuilder3 builder) {
        builders.add(builder);
    }

    /** Reports one builder at once, apart from those delivered. */
    public final void report(RequestBuilder3 builder) {
        monitor.reportEvent(builder.getSnapshot());
    }

    /** Reports each delivered builder once, in the order delivered. */
    public final synchronized void finish() {
        for (RequestBuilder3 builder : builders) {
            monitor.reportEvent(builder.getSnapshot());
        }
        builders.clear();
    }
}
