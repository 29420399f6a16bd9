package app.ads3;

/**
 * Two bindings taken together: a value and the executor it runs on (kinds 0 and 1), or an
 * executor and a context (kind 2).
 */
public final class ProviderPair implements ProviderContract {
    public final Provider3 first;
    public final Provider3 second;
    public final int kind;

    public ProviderPair(Provider3 first, Provider3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ProviderPair(Provider2 first, Provider3 second, int kind) {
        this((Provider3) first::create, second, kind);
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first.get(), second.get());
    }
}
