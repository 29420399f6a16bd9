/*
 * Builds a fresh ExecutorTask on each get call, wrapping what source supplies and running it with
 * ThreadPools.immediateExecutor. Type 0 expects CacheCallbacks, type 1 an ImpressionTracker
 * wrapped in a one-element set, and any other type a SettingsMessageHolder. A source object of
 * another class makes the cast throw.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public final class ObjectProvider implements ProviderContract {
    public final Object value;
    public final Provider3 source;
    public final int type;

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new ExecutorTask((CacheCallbacks) source.get(), ThreadPools.immediateExecutor);
            case 1:
                Set singleton = Collections.singleton(new ExecutorTask((ImpressionTracker) source.get(), ThreadPools.immediateExecutor));
                Preconditions.checkProvidesNotNull(singleton);
                return singleton;
            default:
                return new ExecutorTask((SettingsMessageHolder) source.get(), ThreadPools.immediateExecutor);
        }
    }

    public ObjectProvider(Object obj, Provider3 provider, int type) {
        this.type = type;
        this.value = obj;
        this.source = provider;
    }
}
