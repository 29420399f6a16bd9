package app.ads3;

import java.util.Collections;

/**
 * Gives no listeners for events that are ignored: an empty set.
 */
public final class NoOpEventFactory implements ProviderContract {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
