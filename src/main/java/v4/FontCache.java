package v4;

import app.ads3.BaseAdRequest;
import app.ads3.ProviderContract;

/**
 * Gives a session's ad request module.
 */
public final class FontCache implements ProviderContract {
    public final BaseAdRequest adRequest;

    public FontCache(BaseAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final Object get() {
        return adRequest;
    }
}
