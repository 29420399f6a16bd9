package v4;

import app.ads3.ProviderContract;
import app.ads3.UnionSetSupplier;

/**
 * Gives the union of a session's device sources and source sets.
 */
public final class ProviderSet3 implements ProviderContract {
    public final UnionSetSupplier sources;
    public final int kind;

    public ProviderSet3(UnionSetSupplier sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return sources.get();
    }
}
