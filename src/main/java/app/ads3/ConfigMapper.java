/*
 * Converts a NameCount into an already-completed future of PvidBundleWriter holding its name and
 * count; a null input gives name null and count -1.
 */
package app.ads3;

import app.util.FutureUtils;
import app.parcel.NameCount;

public final class ConfigMapper implements ResponseConverter {
    public static final ConfigMapper INSTANCE = new ConfigMapper();

    @Override
    public final ExecutionResult convert(Object obj) {
        NameCount NameCount = (NameCount) obj;
        return NameCount == null ? FutureUtils.immediateFuture(new PvidBundleWriter(null, -1)) : FutureUtils.immediateFuture(new PvidBundleWriter(NameCount.name, NameCount.count));
    }
}
