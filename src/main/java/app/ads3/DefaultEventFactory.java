package app.ads3;

import java.util.Collections;

/**
 * Gives no default event listeners: an empty set.
 */
public final class DefaultEventFactory implements ProviderContract {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
