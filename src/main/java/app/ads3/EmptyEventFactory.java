package app.ads3;

import java.util.Collections;

/**
 * Gives no event listeners: an empty set.
 */
public final class EmptyEventFactory implements ProviderContract {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
