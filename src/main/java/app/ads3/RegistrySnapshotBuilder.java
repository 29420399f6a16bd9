package app.ads3;

import java.util.HashMap;
import java.util.Map;

/** Builds a RegistrySnapshot from a former one (or none) with more entries. */
public final class RegistrySnapshotBuilder {
    public final Map<Class<?>, Object> entries = new HashMap<>();

    public RegistrySnapshotBuilder(RegistrySnapshot former) {
        if (former != null) {
            entries.putAll(former.entries);
        }
    }

    public void registerKeyManager(SimpleAdSettings keyManager) {
        entries.put(keyManager.getClass(), keyManager);
    }

    public void registerKeySerializer(ForwardingRequest serializer) {
        entries.put(serializer.getClass(), serializer);
    }

    public void registerKeyDeriver(RewardItemProxy deriver) {
        entries.put(deriver.getClass(), deriver);
    }

    public void registerKeyFormatter(KeyFormatter formatter) {
        entries.put(formatter.getClass(), formatter);
    }
}
