package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's encoder factory task on its executor.
 */
public final class ProviderFactory9 implements ProviderContract {
    public final Object first;
    public final Object second;

    public ProviderFactory9(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
