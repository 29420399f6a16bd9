package app.ads3;

import ads.client.AdClientService;

/** The base of the ad managers that run a load (AdLoaderSession): the ad manager's binder side. */
public abstract class AdLoaderBase extends BinderStub implements AdClientService {
    public AdLoaderBase() {
        super(null);
    }
}
