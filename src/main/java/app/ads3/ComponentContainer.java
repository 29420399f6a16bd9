package app.ads3;

import java.util.concurrent.Executor;

import app.core.NavigationTracker;
import app.measurement2.NetworkClient;

public class ComponentContainer {
    /** A request's seventeen parts, as FullComponentsProvider hands them on. */
    public final SetDelegate setDelegate;
    public final StaticTaskRunner taskRunner;
    public final AdSignalBundle signalBundle;
    public final ListenerSetDispatcher dispatcher;
    public final SetWrapper2 setWrapper;
    public final Executor executor;
    public final ViewTracker2 viewTracker;
    public final ThreadPool threadPool;
    public final NavigationTracker navigationTracker;
    public final ClickHandler clickHandler;
    public final TokenHolder tokenHolder;
    public final SessionManager sessionManager;
    public final AdBridge2 adBridge;
    public final UrlSink urlSink;
    public final NetworkClient networkClient;
    public final AdContext adContext;
    public final CompositeListener loggerFactory;

    public ComponentContainer(
            SetDelegate setDelegate,
            StaticTaskRunner taskRunner,
            AdSignalBundle signalBundle,
            ListenerSetDispatcher dispatcher,
            SetWrapper2 setWrapper,
            Executor executor,
            ViewTracker2 viewTracker,
            ThreadPool threadPool,
            NavigationTracker navigationTracker,
            ClickHandler clickHandler,
            TokenHolder tokenHolder,
            SessionManager sessionManager,
            AdBridge2 adBridge,
            UrlSink urlSink,
            NetworkClient networkClient,
            AdContext adContext,
            CompositeListener loggerFactory) {
        this.setDelegate = setDelegate;
        this.taskRunner = taskRunner;
        this.signalBundle = signalBundle;
        this.dispatcher = dispatcher;
        this.setWrapper = setWrapper;
        this.executor = executor;
        this.viewTracker = viewTracker;
        this.threadPool = threadPool;
        this.navigationTracker = navigationTracker;
        this.clickHandler = clickHandler;
        this.tokenHolder = tokenHolder;
        this.sessionManager = sessionManager;
        this.adBridge = adBridge;
        this.urlSink = urlSink;
        this.networkClient = networkClient;
        this.adContext = adContext;
        this.loggerFactory = loggerFactory;
    }


    /**
     * Loads an ad's HTML, under its base URL, into the ad's web view. The future gives the view once
     * the page has loaded, or fails when the load fails or is cancelled.
     */
    public static ExecutionResult create(AdWebView adView, String html, String baseUrl) {
        final ResultListener loaded = new ResultListener();
        adView.getScriptBridge().bridgeListener = new Callback3() {
            @Override
            public void onFailure(Throwable th) {
                loaded.onFailure(th);
            }

            @Override
            public void onSuccess(Object view) {
                loaded.onSuccess(view);
            }
        };
        adView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return loaded;
    }
}
