/*
 * Provider whose kind picks the product built on every get call. Kind 0 builds a
 * ViewabilityTracker from the first provider's set and the second's result; any other kind builds
 * a ThrottledProvider from a context and a stream config.
 */
package app.ads3;

public final class ProviderFactory3 implements ProviderContract {
    public final int kind;
    public final Provider3 first;
    public final Provider3 second;

    public ProviderFactory3(ProviderContract provider3, Provider3 provider32, int i) {
        this.kind = i;
        this.first = provider3;
        this.second = provider32;
    }

    @Override
    public final Object get() {
        // The casts must match the kind chosen at construction, or get throws a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new ViewabilityTracker(((UnionSetSupplier) this.first).get(),
                        ((ResultProvider4) this.second).getResult());

            default:
                return new ThrottledProvider(((ContextProvider2) this.first).getContext2(),
                        ((StreamConfigAdapter) this.second).get());
        }
    }
}
