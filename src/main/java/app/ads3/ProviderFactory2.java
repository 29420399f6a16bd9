/*
 * Provider whose get builds a new object on each call, chosen by kind: 2 gives an AdIdInfoProvider
 * from the source's context, 1 a CacheState on the default executor key, 0 a ListenerSetDispatcher
 * over the source's set, and any other kind an empty set.
 */
package app.ads3;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ProviderFactory2 implements ProviderContract {

    public final int kind;
    public final Object source;

    public ProviderFactory2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                // source must be a ContextProvider2 for kind 2 and a UnionSetSupplier for kind 0,
                // or the cast throws ClassCastException.
                ContextProvider2 ctxProvider = (ContextProvider2) (Provider3) source;
                Context ctx = ctxProvider.getContext2();
                return new AdIdInfoProvider(ctx);
            case 1:
                ExecutorKey key = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(key);
                return new CacheState(key);
            case 0:
                UnionSetSupplier uss = (UnionSetSupplier)
                        (Provider3) source;
                Set s = uss.get();
                return new ListenerSetDispatcher(s);
        }
        Set set = Collections.emptySet();
        Preconditions.checkProvidesNotNull(set);
        return set;
    }
}
