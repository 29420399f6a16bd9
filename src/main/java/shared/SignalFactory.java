package shared;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the signal key of the signals graph: it has no inputs.
 */
public final class SignalFactory implements ProviderContract {
    public static final SignalFactory INSTANCE = new SignalFactory();

    @Override
    public final Object get() {
        return RenderInputs.product();
    }
}
