package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the wrapped value of a session's switch set.
 */
public final class ProviderWrap implements ProviderContract {
    public final Object first;

    public ProviderWrap(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
