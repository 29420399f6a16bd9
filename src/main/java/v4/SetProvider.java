package v4;

import app.ads3.ProviderContract;
import app.ads3.SetBackedCollection2;
import app.ads3.StaticTaskRunner;
import app.ads3.UnionSetSupplier;

/**
 * Gives a session's task runner (kind 0) or its content holder (kind 1), built over the union of
 * its sources.
 */
public final class SetProvider implements ProviderContract {
    public final UnionSetSupplier sources;
    public final int kind;

    public SetProvider(UnionSetSupplier sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return kind == 0 ? new StaticTaskRunner(sources.get()) : new SetBackedCollection2(sources.get());
    }
}
