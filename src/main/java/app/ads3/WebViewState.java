package app.ads3;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad web view's client and script bridge: it tracks the page load, hands the page's messages
 * (URLs of the form gmsg://host/name?key=value) to the web view's handlers, and tells
 * bridgeListener once the page has loaded and no playback holds it (activeCount) or it failed.
 */
public final class WebViewState extends WebViewClient {
    public static final String MESSAGE_SCHEME = "gmsg";

    public final Object lock = new Object();
    public final AdWebView owner;
    public final ErrorListener errorListener;
    public final boolean cacheEnabled;
    public Callback3 bridgeListener;
    public int activeCount;
    public boolean cancelled;
    public boolean pageLoaded;
    public boolean notified;
    public boolean destroyed;

    public WebViewState(AdWebView owner, ErrorListener errorListener, boolean cacheEnabled) {
        this.owner = owner;
        this.errorListener = errorListener;
        this.cacheEnabled = cacheEnabled;
    }

    /** Tells bridgeListener, once, that the page is ready when it has loaded and nothing holds it. */
    public final void updateState() {
        Callback3 listener;
        synchronized (lock) {
            if (notified || !pageLoaded || activeCount > 0 || bridgeListener == null) {
                return;
            }
            notified = true;
            listener = bridgeListener;
        }
        if (cancelled) {
            listener.onFailure(new IllegalStateException("Ad page load cancelled."));
        } else {
            listener.onSuccess(owner);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        synchronized (lock) {
            pageLoaded = false;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        synchronized (lock) {
            if (destroyed) {
                return;
            }
            pageLoaded = true;
        }
        owner.onPageLoaded();
        updateState();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame()) {
            return;
        }
        if (errorListener != null) {
            errorListener.onError(String.valueOf(error.getErrorCode()), String.valueOf(error.getDescription()));
        }
        synchronized (lock) {
            cancelled = true;
            pageLoaded = true;
        }
        updateState();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleMessage(view, request.getUrl());
    }

    /** A gmsg URL is a message from the page: its path names the handlers, its query the parameters. */
    public final boolean handleMessage(WebView view, Uri uri) {
        if (!MESSAGE_SCHEME.equals(uri.getScheme())) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            params.put(key, uri.getQueryParameter(key));
        }
        if (view instanceof AdWebViewImpl) {
            ((AdWebViewImpl) view).dispatchMessage(uri.getPath(), params);
        }
        return true;
    }

    /** Sets the listener told when the page is ready (DeferredTask2.onResult). */
    public final void attachBridge(Callback3 listener) {
        synchronized (lock) {
            bridgeListener = listener;
        }
    }

    /** Hands bridgeListener its answer now if the page is ready. */
    public final void flush() {
        updateState();
    }

    /** The ad closed: a listener still waiting learns that the page will not come. */
    public final void close() {
        synchronized (lock) {
            cancelled = true;
            pageLoaded = true;
            activeCount = 0;
        }
        updateState();
    }

    /** Drops the listener, so nothing more is told. */
    public final void release() {
        synchronized (lock) {
            bridgeListener = null;
        }
    }

    public final void destroy() {
        synchronized (lock) {
            destroyed = true;
            bridgeListener = null;
        }
    }
}
