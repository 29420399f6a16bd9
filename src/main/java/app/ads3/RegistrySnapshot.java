package app.ads3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A fixed copy of the registered key managers, serializers, derivers and formatters, by class. */
public final class RegistrySnapshot {
    public final Map<Class<?>, Object> entries;

    public RegistrySnapshot(RegistrySnapshotBuilder builder) {
        this.entries = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }
}
