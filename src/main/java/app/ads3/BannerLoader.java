/*
 * Assembles and starts a banner ad load from the collaborators given to the constructor. load
 * first writes the request and extras into the shared bannerState. It then wires that state, the
 * listeners, the view factory and the container into the render component builder taken from
 * adManager, and builds it. The resulting tracker is loaded with its own load arguments, so each
 * call rebuilds the component graph but reuses the same bannerState object.
 */
package app.ads3;


import android.os.Bundle;
import android.view.ViewGroup;

public final class BannerLoader extends SessionStarterBase {
    public final ConfigHolder adManager;
    public final Settings2 bannerState;
    public final KeccakEngine viewFactory;
    public final EventSets listener;
    public final StaticProvider analytics;
    public final RefreshScheduler eventSink;
    public final ViewGroup container;
    public final NativeSettingsListener callback;

    public BannerLoader(ConfigHolder adManager, Settings2 state, KeccakEngine viewFactory, EventSets eventListener, StaticProvider analyticsListener, RefreshScheduler callbackHolder, ViewGroup containerHolder, NativeSettingsListener settingsListener) {
        this.adManager = adManager;
        this.bannerState = state;
        this.viewFactory = viewFactory;
        this.listener = eventListener;
        this.analytics = analyticsListener;
        this.eventSink = callbackHolder;
        this.container = containerHolder;
        this.callback = settingsListener;
    }

    /**
     * bannerState lives as long as the loader, so each call overwrites the requestInfo and extras
     * left by the previous call. They are set before build so the ServiceContext wrapping that
     * object carries this request. The result comes straight from the tracker's load.
     */
    @Override
    public final ExecutionResult load(AdRequestInfo2 request, Bundle extras) {
        RenderComponentBuilder provider = adManager.getRenderComponentBuilder();
        Settings2 state = bannerState;
        state.requestInfo = request;
        state.extras = extras;
        provider.pageProvider = new ServiceContext(state);
        provider.staticProvider = listener;
        provider.pipelineProvider = viewFactory;
        provider.finalProvider = analytics;
        BannerProvider callbackHolder = new BannerProvider(eventSink, callback);
        provider.defaultProvider = callbackHolder;
        provider.extendsProvider = new AdViewProvider(container);
        AdTracker loader = provider.build().createTracker();
        return loader.load(loader.getLoadArgs());
    }
}
