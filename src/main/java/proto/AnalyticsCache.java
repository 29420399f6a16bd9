package proto;

import app.measurement2.FlagRegistry;
import app.measurement2.LazyFlag;

/** The cached values of the measurement flags. */
public final class AnalyticsCache {
    /** Drops every cached flag value, so that each flag is read afresh. */
    public static void refresh() {
        for (LazyFlag flag : FlagRegistry.flags) {
            flag.cachedValue = null;
        }
    }
}
