package app.ads3;

import ads.client.ParcelableItemA;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.client.AdListener;
import ads.client.AdSizeParcel;
import app.ads2.MainThread;
import app.core.SessionStatusCheck;
import app.dynamic.ObjectWrapper;
import app.util.FutureUtils;
import oblanex.SdkEventBridge;

/**
 * Stand-in for the ads SDK's ad renderer: a plain WebView that keeps what the SDK hands it, loads
 * the ad's page, runs scripts on the main thread and passes the page's messages (gmsg URLs, see
 * WebViewState) to the handlers registered under their names. It does not re-create the real ad
 * renderer.
 */
public class AdWebViewImpl extends WebView implements AdWebView {
    /** Read by WebViewSupplier so the class is loaded before a view is built; no flags are kept. */
    public static final int FLAGS = 0;

    public final ContextHelper host;
    public final String unit;
    public final TokenHolder tokenHolder;
    public final AdSettings adSettings;
    public final VersionInfo versionInfo;
    public final app.core.LifecycleListener lifecycleListener;
    public final SessionStatusCheck sessionStatusCheck;
    public final ErrorListener errorListener;
    public final Map<String, List<EventListener2>> handlers = new HashMap<>();
    public final Map<String, PrecacheListenerBase> precacheListeners = new HashMap<>();
    public final ChainedFuture<Object> readyFuture = new ChainedFuture<>();
    public ParcelableItemA adSize;
    public AdResponse adResponse;
    public UpdatePayload token;
    public WebViewState scriptBridge;
    public WebViewClient webViewClient;
    public AdOverlay adListener;
    public AdOverlay adErrorListener;
    public AdListener secondaryAdListener;
    public AdSignalSource signalSource;
    public PlaybackListener playbackListener;
    public VideoController videoController;
    public AdMediator mediator;
    public AdEventHandler adEventHandler;
    public ErrorHandler errorHandler;
    public ObjectWrapper objectWrapper;
    public ObjectWrapper adCallback;
    public Context hostContext;
    public String adUrl;
    public String baseUrl;
    public boolean destroyed;
    public boolean loaded;
    public boolean paused;
    public boolean muted;
    public boolean fullscreen;
    public boolean visible = true;
    public boolean interactive = true;
    public boolean overlayEnabled;
    public boolean customCloseEnabled;
    public boolean interceptTouches;
    public boolean debugEnabled;
    public int requestedHeight;
    public int orientation = -1;
    public int displayMode;
    public int adState;
    public int slotIndex;
    public int requestId;

    public AdWebViewImpl(ContextHelper host, ParcelableItemA adSize, String unit, boolean jsEnabled, TokenHolder tokenHolder, AdSettings adSettings, VersionInfo versionInfo, app.core.LifecycleListener lifecycleListener, SessionStatusCheck sessionStatusCheck, ErrorListener errorListener, AdResponse adResponse, UpdatePayload token) {
        super(host);
        this.host = host;
        this.adSize = adSize;
        this.unit = unit;
        this.tokenHolder = tokenHolder;
        this.adSettings = adSettings;
        this.versionInfo = versionInfo;
        this.lifecycleListener = lifecycleListener;
        this.sessionStatusCheck = sessionStatusCheck;
        this.errorListener = errorListener;
        this.adResponse = adResponse;
        this.token = token;
        getSettings().setJavaScriptEnabled(jsEnabled);
    }

    /** Runs a script in the page on the main thread; a destroyed view runs nothing. */
    public final void runScript(String script) {
        MainThread.handler.post(() -> {
            if (!destroyed) {
                evaluateJavascript(script, null);
            }
        });
    }

    /** Calls the page's function name with the JSON text json. */
    @Override
    public void postMessage(String name, String json) {
        runScript(name + "(" + json + ");");
    }

    @Override
    public void postJsonMessage(String name, JSONObject message) {
        postMessage(name, message.toString());
    }

    @Override
    public void sendMessage(String name, JSONObject message) {
        postJsonMessage(name, message);
    }

    /** Hands the page a DOM event of the given name whose detail is the JSON params. */
    @Override
    public void dispatchJsonEvent(String event, JSONObject params) {
        runScript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ", {detail: " + params + "}));");
    }

    @Override
    public void sendEvent(String event, Map params) {
        dispatchJsonEvent(event, new JSONObject(params));
    }

    @Override
    public void evaluateJs(String script) {
        runScript(script);
    }

    @Override
    public void evaluateScript(String script) {
        runScript(script);
    }

    /** Runs script with data bound to the page's variable "data". */
    @Override
    public void evaluateScript(String script, String data) {
        runScript("(function(data){" + script + "})(" + JSONObject.quote(data) + ");");
    }

    /** Hands a message from the page to each handler registered under its name. */
    public final void dispatchMessage(String name, Map params) {
        List<EventListener2> listeners;
        synchronized (handlers) {
            List<EventListener2> registered = handlers.get(name);
            if (registered == null) {
                return;
            }
            listeners = new ArrayList<>(registered);
        }
        for (EventListener2 listener : listeners) {
            listener.handle(this, params);
        }
    }

    @Override
    public void addEventListener(String name, EventListener2 listener) {
        synchronized (handlers) {
            List<EventListener2> registered = handlers.get(name);
            if (registered == null) {
                registered = new ArrayList<>();
                handlers.put(name, registered);
            }
            registered.add(listener);
        }
    }

    @Override
    public void removeEventListener(String name, EventListener2 listener) {
        synchronized (handlers) {
            List<EventListener2> registered = handlers.get(name);
            if (registered != null) {
                registered.remove(listener);
            }
        }
    }

    @Override
    public void addScriptHandler(String name, EventListener2 handler) {
        addEventListener(name, handler);
    }

    @Override
    public void removeScriptHandler(String name, EventListener2 handler) {
        removeEventListener(name, handler);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.webViewClient = client;
        if (client instanceof WebViewState) {
            this.scriptBridge = (WebViewState) client;
        }
    }

    @Override
    public WebViewClient getAdWebViewClient() {
        return webViewClient;
    }

    @Override
    public WebViewState getScriptBridge() {
        return scriptBridge;
    }

    @Override
    public void loadUrl(String url) {
        if (!destroyed) {
            this.adUrl = url;
            super.loadUrl(url);
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (!destroyed) {
            super.loadData(data, mimeType, encoding);
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (!destroyed) {
            this.baseUrl = baseUrl;
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** Called by the web view client when the page has loaded: the ready future completes. */
    @Override
    public void onPageLoaded() {
        loaded = true;
        readyFuture.set(this);
    }

    @Override
    public boolean markDestroyed(int style, boolean z) {
        destroy();
        return true;
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (scriptBridge != null) {
            scriptBridge.destroy();
        }
        synchronized (handlers) {
            handlers.clear();
        }
        super.destroy();
    }

    @Override
    public void release() {
        destroy();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void reset() {
        stopLoading();
    }

    @Override
    public void reloadAd() {
        if (!destroyed) {
            reload();
        }
    }

    @Override
    public void refresh() {
        reloadAd();
    }

    @Override
    public void clearCache() {
        clearCache(true);
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    public void resume() {
        onResume();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setPaused(boolean z) {
        if (z) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void pauseAdTimers() {
        pauseTimers();
    }

    @Override
    public void resumeAdTimers() {
        resumeTimers();
    }

    @Override
    public void sendVolumeEvent() {
        Map<String, String> params = new HashMap<>();
        params.put("app_muted", String.valueOf(muted));
        sendEvent("volume", params);
    }

    @Override
    public void setMuted(boolean z) {
        muted = z;
        sendVolumeEvent();
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        setMuted(!enabled);
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public void notifyAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void notifyAdClosed() {
        onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        adState = 1;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        adState = 2;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShown() {
        onAdImpression();
    }

    @Override
    public void onAdRefresh() {
        reloadAd();
    }

    @Override
    public void closeAd() {
        onAdClosed();
    }

    @Override
    public void reportClick(boolean z, int i, String str, boolean z2) {
    }

    @Override
    public void reportLoadError(int i, String str, String str2, boolean z, boolean z2) {
        if (errorListener != null) {
            errorListener.onError(String.valueOf(i), str);
        }
    }

    @Override
    public void onReady() {
        if (lifecycleListener != null) {
            lifecycleListener.onReady();
        }
    }

    @Override
    public void onClosed() {
        if (lifecycleListener != null) {
            lifecycleListener.onClosed();
        }
    }

    @Override
    public void onPlaybackTime(long l, boolean z) {
    }

    @Override
    public void onPlaybackEnded() {
    }

    @Override
    public void onStateChanged(int i) {
        adState = i;
    }

    @Override
    public void onUserInteraction() {
    }

    /** The stand-in keeps no visibility state. */
    @Override
    public void onEvent(ViewBounds bounds) {
    }

    @Override
    public void bindAdRequest(AdResponse adResponse, UpdatePayload payload) {
        this.adResponse = adResponse;
        this.token = payload;
    }

    @Override
    public void setProperty(String str, String str2) {
    }

    @Override
    public void registerBridge(String name, SdkEventBridge bridge) {
    }

    @Override
    public void attachServices(app.ads2.AdServiceInterface adServiceInterface, AdBridge2 adBridge2, EventLogger eventLogger, AdContext adContext, String str, String str2) {
    }

    @Override
    public void showTestAdLabel() {
    }

    @Override
    public void setPlayerBackgroundColor(int style) {
        setBackgroundColor(style);
    }

    @Override
    public void setTransparentBackground() {
        setBackgroundColor(0);
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean setCanScroll(int mode, boolean enabled) {
        setVerticalScrollBarEnabled(enabled);
        setHorizontalScrollBarEnabled(enabled);
        return enabled;
    }

    @Override
    public void updateLayout(int i, boolean z, boolean z2) {
        requestLayout();
    }

    @Override
    public void setTextZoom(int zoom) {
        getSettings().setTextZoom(zoom);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdVisible(boolean z) {
        setVisible(z);
    }

    @Override
    public void setAdVisibility(int i) {
        setVisibility(i);
    }

    @Override
    public void setHeight(int height) {
        this.requestedHeight = height;
    }

    @Override
    public void setRequestedHeight(int height) {
        this.requestedHeight = height;
    }

    @Override
    public String getUserAgent() {
        return getSettings().getUserAgentString();
    }

    @Override
    public void attachContext(Context context) {
        host.setContext(context);
    }

    @Override
    public void setHostContext(Context context) {
        this.hostContext = context;
        host.setContext(context);
    }

    @Override
    public Context getHostContext() {
        return hostContext != null ? hostContext : host.context;
    }

    @Override
    public Activity getActivity() {
        return host.activity;
    }

    @Override
    public Context getAppContext() {
        return host.appContext;
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public View getContentView() {
        return this;
    }

    @Override
    public boolean isAttached() {
        return isAttachedToWindow();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isReady() {
        return loaded && !destroyed;
    }

    @Override
    public boolean hasPendingContent() {
        return !loaded && !destroyed;
    }

    @Override
    public ExecutionResult getReadyFuture() {
        return readyFuture;
    }

    @Override
    public ExecutionResult getExecutionResult() {
        return readyFuture;
    }

    @Override
    public ExecutionResult getAdMetrics() {
        return FutureUtils.immediateFuture(null);
    }

    @Override
    public String getAdUrl() {
        return adUrl;
    }

    @Override
    public String getContentUrl() {
        return getUrl();
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getAdUnitId() {
        return unit;
    }

    @Override
    public String getRequestId() {
        return String.valueOf(requestId);
    }

    @Override
    public void setRequestId(int value) {
        this.requestId = value;
    }

    @Override
    public TokenHolder getTokenHolder() {
        return tokenHolder;
    }

    @Override
    public AdSettings getAdSettings() {
        return adSettings;
    }

    @Override
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    @Override
    public VersionInfo getSource() {
        return versionInfo;
    }

    @Override
    public SessionStatusCheck getSessionStatusCheck() {
        return sessionStatusCheck;
    }

    @Override
    public AdResponse getAdResponse() {
        return adResponse;
    }

    @Override
    public UpdatePayload getToken() {
        return token;
    }

    @Override
    public UpdatePayload getRequest() {
        return token;
    }

    @Override
    public AdRequestInfo getAdRequestInfo() {
        return null;
    }

    @Override
    public AdRequestInfo getResult() {
        return getAdRequestInfo();
    }

    @Override
    public AdSizeParcel getAdSize() {
        return null;
    }

    @Override
    public int getAdWidth() {
        return adSize != null ? adSize.widthPixels : getWidth();
    }

    @Override
    public int getAdHeight() {
        return adSize != null ? adSize.heightPixels : getHeight();
    }

    @Override
    public int getViewWidth() {
        return getMeasuredWidth();
    }

    @Override
    public int getViewHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void setAdListener(AdOverlay listener) {
        this.adListener = listener;
    }

    @Override
    public AdOverlay getAdListener() {
        return adListener;
    }

    @Override
    public void setAdErrorListener(AdOverlay listener) {
        this.adErrorListener = listener;
    }

    @Override
    public AdOverlay getAdErrorListener() {
        return adErrorListener;
    }

    @Override
    public void setSecondaryAdListener(AdListener listener) {
        this.secondaryAdListener = listener;
    }

    @Override
    public AdListener getSecondaryAdListener() {
        return secondaryAdListener;
    }

    @Override
    public void setAdRequest(AdSignalSource adRequest) {
        this.signalSource = adRequest;
    }

    @Override
    public AdSignalSource getAdRequest() {
        return signalSource;
    }

    @Override
    public void setSignalSource(AdSignalSource signalSource) {
        this.signalSource = signalSource;
    }

    @Override
    public AdSignalSource getSignalSource() {
        return signalSource;
    }

    @Override
    public void setAdSize(PlaybackListener adSize) {
        this.playbackListener = adSize;
    }

    @Override
    public PlaybackListener getAdConfig() {
        return playbackListener;
    }

    @Override
    public void setPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    @Override
    public PlaybackListener getPlaybackListener() {
        return playbackListener;
    }

    @Override
    public void setController(VideoController controller) {
        this.videoController = controller;
    }

    @Override
    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }

    @Override
    public void setAdMediator(AdMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public AdMediator getAdMediator() {
        return mediator;
    }

    @Override
    public AdMediator getMediator() {
        return mediator;
    }

    /** Taken when the page's view is made. */
    public final CsiTick pageTick = CsiTick.now();
    public VideoOptions videoOptions = new VideoOptions(false);

    @Override
    public CsiTick getConfig() {
        return pageTick;
    }

    @Override
    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    @Override
    public void setAdEventHandler(AdEventHandler handler) {
        this.adEventHandler = handler;
    }

    @Override
    public void setErrorHandler(ErrorHandler errorHandler, boolean z) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void setObjectWrapper(ObjectWrapper task) {
        this.objectWrapper = task;
    }

    @Override
    public ObjectWrapper getObjectWrapper() {
        return objectWrapper;
    }

    @Override
    public void setAdCallback(ObjectWrapper callback) {
        this.adCallback = callback;
    }

    @Override
    public ObjectWrapper getAdCallback() {
        return adCallback;
    }

    @Override
    public void putPrecacheListener(String key, PrecacheListenerBase listener) {
        synchronized (precacheListeners) {
            precacheListeners.put(key, listener);
        }
    }

    @Override
    public void registerPrecacheListener(String name, PrecacheListenerBase listener) {
        putPrecacheListener(name, listener);
    }

    @Override
    public PrecacheListenerBase getPrecacheListener(String key) {
        synchronized (precacheListeners) {
            return precacheListeners.get(key);
        }
    }

    @Override
    public void setFullscreen(boolean z) {
        this.fullscreen = z;
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        this.overlayEnabled = enabled;
    }

    @Override
    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    @Override
    public void setCustomCloseEnabled(boolean z) {
        this.customCloseEnabled = z;
    }

    @Override
    public void setInterceptTouches(boolean z) {
        this.interceptTouches = z;
    }

    @Override
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        setClickable(interactive);
    }

    @Override
    public void setLoadingEnabled(boolean enabled) {
        getSettings().setBlockNetworkLoads(!enabled);
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }

    @Override
    public void setDebugMode(boolean z) {
        this.debugEnabled = z;
    }

    @Override
    public void setScreenOrientation(int i) {
        this.orientation = i;
    }

    @Override
    public void setDisplayMode(int i) {
        this.displayMode = i;
    }

    @Override
    public void setSlotIndex(int i) {
        this.slotIndex = i;
    }

    @Override
    public void setState(int state) {
        this.adState = state;
    }

    @Override
    public int getState() {
        return adState;
    }

    @Override
    public int getAdState() {
        return adState;
    }

    @Override
    public int getStatusCode() {
        return adState;
    }

    @Override
    public void setDelay(long delay, boolean closeableVast) {
    }

    @Override
    public void setViewBounds(ViewBounds bounds) {
        onEvent(bounds);
    }

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public int getTimeout() {
        return 0;
    }

    @Override
    public int getDurationMs() {
        return 0;
    }

    @Override
    public VideoPlayerContainer getPlayerContainer() {
        return null;
    }

    @Override
    public AdEventTracker getEventTracker() {
        return null;
    }

    @Override
    public LazyResponse getLazyResponse() {
        return null;
    }

    @Override
    public LazyResponse getResponse() {
        return null;
    }

    @Override
    public SessionStatus getSessionStatus() {
        return null;
    }

    @Override
    public app.core.Listener getListener() {
        return null;
    }

    @Override
    public Bridge getBridge() {
        return null;
    }

    @Override
    public Status getStatus() {
        return null;
    }

    @Override
    public void run() {
    }
}
