package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the event collections.
 */
public final class CollectionFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public CollectionFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
