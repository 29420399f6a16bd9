package v4;

import app.ads3.BaseAdRequest;
import app.ads3.Preconditions;
import app.ads3.ProviderContract;

/**
 * Gives the view of a session's ad request; a missing view fails the check.
 */
public final class ValueProvider3 implements ProviderContract {
    public final BaseAdRequest adRequest;

    public ValueProvider3(BaseAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final Object get() {
        Object view = adRequest.view;
        Preconditions.checkProvidesNotNull(view);
        return view;
    }
}
