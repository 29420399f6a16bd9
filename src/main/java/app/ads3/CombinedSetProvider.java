package app.ads3;

/**
 * Gives the combined set of a request's signal sources: the union of its single sources and of
 * its source sets.
 */
public final class CombinedSetProvider implements ProviderContract {
    public final UnionSetSupplier sources;

    public CombinedSetProvider(UnionSetSupplier sources) {
        this.sources = sources;
    }

    @Override
    public final Object get() {
        return sources.get();
    }
}
