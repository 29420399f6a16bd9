/*
 * Provider whose kind picks what get returns. Kind 0 returns an ExecutorTask wrapping the source's
 * CacheCallbacks on the immediate executor; any other kind returns a singleton set wrapping the
 * source's ImpressionTracker the same way. get does not read payload.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public final class SwitchingSupplier implements ProviderContract {
    public final int kind;
    public final Object payload;
    public final Provider3 source;

    public SwitchingSupplier(Object key, Provider3 provider3, int i) {
        this.kind = i;
        this.payload = key;
        this.source = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The source is queried on every call, so each get builds a new task.
                return new ExecutorTask(((CacheCallbacks) this.source.get()), ThreadPools.immediateExecutor);
            default:
                Set set = Collections.singleton(new ExecutorTask(((ImpressionTracker) this.source.get()), ThreadPools.immediateExecutor));
                Preconditions.checkNotNull(set);
                return set;
        }
    }
}
