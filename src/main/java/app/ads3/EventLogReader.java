package app.ads3;

import java.util.Collections;

/**
 * Gives the event log as a set of one; it is added to its set with addAll.
 */
public final class EventLogReader implements ProviderContract {
    public final Provider3 source;

    public EventLogReader(Provider3 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return Collections.singleton(source.get());
    }
}
