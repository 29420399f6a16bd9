package app.ads3;

import java.util.Collections;

/**
 * Pairs an adapter value with the executor it runs on; the adapter map (kind 1) goes into its set
 * as a set of one.
 */
public final class AdapterTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public AdapterTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object product = RenderInputs.product(first, second);
        // Kind 1 is added to its set with addAll, so it is handed on as a set of one.
        return kind == 1 ? Collections.singleton(product) : product;
    }
}
