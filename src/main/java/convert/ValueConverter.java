package convert;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the value converter; it takes no inputs.
 */
public final class ValueConverter implements ProviderContract {

    public ValueConverter() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
