package v4;

import app.ads3.ProviderContract;
import app.ads3.UnionSetSupplier;

/**
 * Gives the union of a session's single sources and source sets.
 */
public final class ZipSupplier implements ProviderContract {
    public final UnionSetSupplier sources;

    public ZipSupplier(UnionSetSupplier sources) {
        this.sources = sources;
    }

    @Override
    public final Object get() {
        return sources.get();
    }
}
