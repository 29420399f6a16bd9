package app.ads3;

import java.util.Collections;

/**
 * Pairs the frame helper and event log with the executor the page events run on; added to its set
 * as a set of one.
 */
public final class PageEventFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PageEventFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object product = RenderInputs.product(first, second, third);
        // Kind 1 is added to its set with addAll, so it is handed on as a set of one.
        return kind == 1 ? Collections.singleton(product) : product;
    }
}
