package v4;

import app.ads3.CompositeListener;
import app.ads3.ProviderContract;
import app.ads3.UnionSetSupplier;

/**
 * Gives a session's composite listener (kind 1) or the union set itself, built over its sources.
 */
public final class ProviderSet implements ProviderContract {
    public final UnionSetSupplier sources;
    public final int kind;

    public ProviderSet(UnionSetSupplier sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return kind == 1 ? new CompositeListener(sources.get()) : sources.get();
    }
}
