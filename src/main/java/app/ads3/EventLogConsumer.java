package app.ads3;

import java.util.Collections;

/**
 * Gives the event log as a set of one; it is added to its set with addAll.
 */
public final class EventLogConsumer implements ProviderContract {
    public final Provider3 source;

    public EventLogConsumer(Provider3 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return Collections.singleton(source.get());
    }
}
