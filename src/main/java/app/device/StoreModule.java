package app.device;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the store module; it takes no inputs.
 */
public final class StoreModule implements ProviderContract {

    public StoreModule() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
