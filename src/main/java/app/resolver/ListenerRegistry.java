/*
 * Global registry holding the listener set that describers copy under its lock.
 */
package app.resolver;

import java.util.HashSet;

public final class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final HashSet listeners = new HashSet<>();
}
