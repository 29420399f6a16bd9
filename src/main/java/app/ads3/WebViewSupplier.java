/*
 * Builds a new ad web view on every get call from the settings and callbacks stored at
 * construction. get creates an AdWebViewImpl, wraps it in an AdViewWrapper, then attaches a
 * WebViewState client and an AdWebChromeClient before returning the wrapper. The thread's traffic
 * stats tag is set for the whole build and cleared in finally, so it is removed even when
 * construction throws.
 */
package app.ads3;

import ads.client.ParcelableItemA;

import android.content.Context;
import android.net.TrafficStats;

import app.core.LifecycleListener;
import app.core.ServiceLocator;
import app.core.SessionStatusCheck;

public final class WebViewSupplier implements ValueSupplier6 {
    public final Context context;
    public final ParcelableItemA clientConfig;
    public final String baseUrl;
    public final boolean jsEnabled;
    public final boolean cacheEnabled;
    public final TokenHolder webViewAdapter;
    public final AdSettings settings;
    public final VersionInfo loader;
    public final LifecycleListener interceptor;
    public final SessionStatusCheck callbacks;
    public final ErrorListener bridge;
    public final AdResponse scriptHost;
    public final UpdatePayload eventSink;

    /**
     * Only stores its arguments. Nothing is created until get runs, so one supplier can build many
     * views.
     */
    public WebViewSupplier(Context context, ParcelableItemA clientConfig, String baseUrl, boolean jsEnabled, boolean cacheEnabled, TokenHolder webViewAdapter, AdSettings settings, VersionInfo loader, LifecycleListener interceptor, SessionStatusCheck callbacks, ErrorListener bridge, AdResponse scriptHost, UpdatePayload eventSink) {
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

    /**
     * Copies every field into a local first and then builds the view. The result is a new object
     * each time and is not cached.
     */
    @Override
    public final Object get() {
        Context context2 = this.context;
        ParcelableItemA clientConfig2 = this.clientConfig;
        String str = this.baseUrl;
        boolean z = this.jsEnabled;
        boolean z2 = this.cacheEnabled;
        TokenHolder adListener = this.webViewAdapter;
        AdSettings adSettings = this.settings;
        VersionInfo versionInfo = this.loader;
        LifecycleListener lifecycleHook = this.interceptor;
        SessionStatusCheck sessionCheck = this.callbacks;
        ErrorListener webBridge = this.bridge;
        AdResponse adResponse = this.scriptHost;
        UpdatePayload updatePayload = this.eventSink;
        try {
            // Tags the network traffic of this thread while the web view is built.
            TrafficStats.setThreadStatsTag(264);
            // Reading the field makes sure AdWebViewImpl is initialized before it is used.
            int i = AdWebViewImpl.FLAGS;
            // The web view receives a ContextHelper wrapping the stored context rather than the
            // context itself.
            ContextHelper contextHelper = new ContextHelper(context2);
            AdViewWrapper adViewWrapper = new AdViewWrapper(new AdWebViewImpl(contextHelper, clientConfig2, str, z, adListener, adSettings, versionInfo, lifecycleHook, sessionCheck, webBridge, adResponse, updatePayload));
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // getClass acts as a null check: get throws NullPointerException here if the locator
            // has no deviceInfo, before any client is attached.
            serviceLocator.deviceInfo.getClass();
            // cacheEnabled reaches only the web view client. jsEnabled goes into AdWebViewImpl
            // instead.
            adViewWrapper.setWebViewClient(new WebViewState(adViewWrapper, webBridge, z2));
            // The chrome client is attached after the web view client, and both receive the same
            // wrapper that is returned.
            adViewWrapper.setWebChromeClient(new AdWebChromeClient(adViewWrapper));
            return adViewWrapper;
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
    }
}
