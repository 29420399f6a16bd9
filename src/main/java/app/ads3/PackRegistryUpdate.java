package app.ads3;

import java.util.Map;

import oblanex.PackRegistry;
import oblanex.PackSpan;
import oblanex.ResultSupplier;

/** Moves the registry's sessions of a promoted pack version to the app version it now lives under. */
public final class PackRegistryUpdate implements ResultSupplier {
    public final PackRegistry registry;
    public final String packName;
    public final int appVersion;
    public final long packVersion;

    public PackRegistryUpdate(PackRegistry registry, String packName, int appVersion, long packVersion) {
        this.registry = registry;
        this.packName = packName;
        this.appVersion = appVersion;
        this.packVersion = packVersion;
    }

    @Override
    public final Object get() {
        for (Map.Entry<Integer, PackSpan> session : registry.sessions.entrySet()) {
            PackSpan span = session.getValue();
            if (span.pack.packName.equals(packName) && span.pack.fileSize == packVersion) {
                session.setValue(new PackSpan(span.start, appVersion, span.pack));
            }
        }
        return null;
    }
}
