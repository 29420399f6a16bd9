/*
 * A provider that returns a new, empty PendingPackMap on each get.
 */
package oblanex;

import play.core.protocol.Provider2;

public final class PendingPackMapFactory implements Provider2 {
    @Override
    public final Object get() {
        return new PendingPackMap();
    }
}
