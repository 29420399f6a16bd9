/*
 * Lookups build a ListUtil key from the id and the message, and return the stored CachedValue, or
 * null when there is none. getInstance installs the empty registry, while getFallback obtains one
 * from RegistryFactory. Both use double-checked locking on volatile fields, so after the first
 * call no lock is taken.
 */
package app.ads3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Map from ListUtil (id plus message) to CachedValue. The two shared registries are created
 * lazily, each under the class lock.
 */
public final class SessionRegistry {

    public static volatile SessionRegistry fallback;
    public static volatile SessionRegistry instance;

    /**
     * Backed by an immutable empty map, so every lookup on it returns null.
     */
    public static final SessionRegistry EMPTY = new SessionRegistry(0);

    public final Map entries;

    public SessionRegistry() {
        entries = new HashMap();
    }

    // Creates a registry backed by an immutable empty map.
    public SessionRegistry(int i) {
        entries = Collections.emptyMap();
    }

    public static SessionRegistry getInstance() {
        SessionRegistry registry = instance;
        if (registry == null) {
            synchronized (SessionRegistry.class) {
                registry = instance;
                if (registry == null) {
                    // When nothing has set instance, the first call installs EMPTY rather than
                    // building a populated registry.
                    registry = EMPTY;
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public static SessionRegistry getFallback() {
        SessionRegistry registry = fallback;
        if (registry != null) {
            return registry;
        }
        synchronized (SessionRegistry.class) {
            // The field is read again under the lock, so two racing threads create only one
            // fallback registry.
            registry = fallback;
            if (registry != null) {
                return registry;
            }
            return fallback = RegistryFactory.createRegistry();
        }
    }

    public final CachedValue lookup(ProtoMessage protoMessage, int id) {
        return (CachedValue) entries.get(new app.proto.ListUtil(id, protoMessage));
    }
}
