/*
 * Abstract service whose subclasses supply two collaborators: a primary interstitial presenter and
 * a secondary fan-out listener.
 */
package app.ads3;

import belvilor.AbstractService;

public abstract class AbstractConfig extends AbstractService
{

    public AbstractConfig()
    {
    }

    public abstract InterstitialAdPresenter getPrimary();

    public abstract FanoutAdListener getSecondary();
}
