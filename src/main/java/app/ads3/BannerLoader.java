package app.ads3;


import android.os.Bundle;
import android.view.ViewGroup;

public final class BannerLoader extends AdLoaderBase {
    public final ConfigHolder adManager;
    public final Settings2 bannerState;
    public final KeccakEngine viewFactory;
    public final EventSets listener;
    public final DelegatingCallback3 analytics;
    public final RefreshScheduler eventSink;
    public final ViewGroup container;
    public final NativeSettingsListener callback;

    public BannerLoader(ConfigHolder adManager, Settings2 state, KeccakEngine viewFactory, EventSets eventListener, DelegatingCallback3 analyticsListener, RefreshScheduler callbackHolder, ViewGroup containerHolder, NativeSettingsListener settingsListener) {
        this.adManager = adManager;
        this.bannerState = state;
        this.viewFactory = viewFactory;
        this.listener = eventListener;
        this.analytics = analyticsListener;
        this.eventSink = callbackHolder;
        this.container = containerHolder;
        this.callback = settingsListener;
    }

    @Override
    public final LoadResult load(AdRequestInfo2 request, Bundle extras) {
        AdRequestBuilder provider = adManager.newRequest();
        Settings2 state = bannerState;
        state.requestInfo = request;
        state.extras = extras;
        provider.adLoader = new ServiceContext(state);
        provider.eventListener = listener;
        provider.viewFactory = viewFactory;
        provider.analyticsListener = analytics;
        RefreshCallbacks callbackHolder = new RefreshCallbacks(eventSink, callback);
        provider.callbackHolder = callbackHolder;
        provider.containerHolder = new ContainerHolder(container);
        SessionLoader loader = provider.build().getLoader();
        return loader.start(loader.getSession());
    }
}
