package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's font cache.
 */
public final class FontCacheFactory implements ProviderContract {
    public final Object first;

    public FontCacheFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
