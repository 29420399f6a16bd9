package v4;

import app.ads3.ProviderContract;
import app.ads3.SetHolder;
import app.ads3.UnionSetSupplier;

/**
 * Gives a session's status listeners, built over the union of its sources.
 */
public final class SetProvider3 implements ProviderContract {
    public final UnionSetSupplier sources;
    public final int kind;

    public SetProvider3(UnionSetSupplier sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SetHolder(sources.get());
    }
}
