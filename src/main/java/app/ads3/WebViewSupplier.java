package app.ads3;

import ads.client.AdListener;

import android.content.Context;
import android.net.TrafficStats;

import app.core.LifecycleHook;
import app.core.ServiceLocator;
import app.core.SessionCheck;

/**
 * Builds a new web view wrapper on every get call, from values fixed at construction.
 */
public final class WebViewSupplier implements ValueSupplier6 {
    public final Context context;
    public final ClientConfig clientConfig;
    public final String baseUrl;
    public final boolean jsEnabled;
    public final boolean cacheEnabled;
    public final AdListener webViewAdapter;
    public final AdSettings settings;
    public final VersionInfo loader;
    public final LifecycleHook interceptor;
    public final SessionCheck callbacks;
    public final WebBridge bridge;
    public final AdResponse scriptHost;
    public final UpdatePayload eventSink;

    public WebViewSupplier(Context context, ClientConfig clientConfig, String baseUrl, boolean jsEnabled, boolean cacheEnabled, AdListener webViewAdapter, AdSettings settings, VersionInfo loader, WebViewLifecycleHook interceptor, SessionCheck callbacks, WebBridge bridge, AdResponse scriptHost, UpdatePayload eventSink) {
        this.context = context;
        this.clientConfig = clientConfig;
        this.baseUrl = baseUrl;
        this.jsEnabled = jsEnabled;
        this.cacheEnabled = cacheEnabled;
        this.webViewAdapter = webViewAdapter;
        this.settings = settings;
        this.loader = loader;
        this.interceptor = interceptor;
        this.callbacks = callbacks;
        this.bridge = bridge;
        this.scriptHost = scriptHost;
        this.eventSink = eventSink;
    }

    @Override
    public final Object get() {
        Context context2 = this.context;
        ClientConfig clientConfig2 = this.clientConfig;
        String str = this.baseUrl;
        boolean z = this.jsEnabled;
        boolean z2 = this.cacheEnabled;
        AdListener adListener = this.webViewAdapter;
        AdSettings adSettings = this.settings;
        VersionInfo versionInfo = this.loader;
        LifecycleHook lifecycleHook = this.interceptor;
        SessionCheck sessionCheck = this.callbacks;
        WebBridge webBridge = this.bridge;
        AdResponse adResponse = this.scriptHost;
        UpdatePayload updatePayload = this.eventSink;
        try {
            // Tags the network traffic of this thread while the web view is built.
            TrafficStats.setThreadStatsTag(264);
            // Reading the field makes sure WebViewConfig is initialized before it is used.
            int i = WebViewConfig.FLAGS;
            ContextHelper contextHelper = new ContextHelper(context2);
            AdViewWrapper adViewWrapper = new AdViewWrapper(new WebViewConfig(contextHelper, clientConfig2, str, z, adListener, adSettings, versionInfo, lifecycleHook, sessionCheck, webBridge, adResponse, updatePayload));
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // The getClass call throws if deviceInfo is null, so construction stops before the
            // clients are attached.
            serviceLocator.deviceInfo.getClass();
            // cacheEnabled reaches only the web view client. jsEnabled goes into WebViewConfig
            // instead.
            adViewWrapper.setWebViewClient(new AdWebViewClient(adViewWrapper, webBridge, z2));
            adViewWrapper.setWebChromeClient(new AdWebChromeClient(adViewWrapper));
            return adViewWrapper;
        } finally {
            // Runs even if construction throws, so later traffic on this thread is not tagged.
            TrafficStats.clearThreadStatsTag();
        }
    }
}
