/*
 * Abstract factory that subclasses implement to supply the loader, renderer, video controller,
 * tracker and error mapper for an ad request.
 */
package app.ads3;

public abstract class AdComponentFactory {
    public abstract ComponentProviders createLoader(AdRequestWrapper body, Pair2 clientInfo);

    public abstract SwitchableProvider createRenderer(AdRequestWrapper clientInfo, BaseAdRequest body);

    public abstract Store createVideoController();

    public abstract AdTracker createTracker();

    public abstract ErrorMapper getErrorMapper();
}
