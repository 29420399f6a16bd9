package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's value of its ad request.
 */
public final class ValueProvider2 implements ProviderContract {
    public final Object first;

    public ValueProvider2(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
