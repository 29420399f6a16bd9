/*
 * Hosts a JavaScript-enabled WebView for session signal reporting. initialize creates the view,
 * hands a weak reference to the base class and stamps the load time. reportSignals turns a
 * session's callbacks into one JSON object and publishes it through the base class.
 * destroyWithDelay uses the stored load time to schedule a delayed cleanup, so the view is
 * released only after a minimum lifetime.
 */
package app.ads3;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewSignalCollector extends SessionStatePublisher
{
    public final Map signals;
    public WebView webView;
    /**
     * Holds a System.nanoTime reading, which is used only for elapsed time. It stays null until
     * initialize completes.
     */
    public Long lastLoadNanos;
    
    public WebViewSignalCollector(final Map signals) {
        this.lastLoadNanos = null;
        this.signals = signals;
    }
    
    @Override
    public final void reportSignals(final TrackedView view, final WebViewSession omniJsSession) {
        final JSONObject jsonObject = new JSONObject();
        final Map callbacks = Collections.unmodifiableMap(omniJsSession.callbacks);
        // Each callback name becomes a JSON key holding its script resource, on a read-only view
        // of the session's map.
        for (final String s : (Set<String>) callbacks.keySet()) {
            JsonUtil.putValue(jsonObject, s, (ScriptResource) callbacks.get(s));
        }
        this.publishSession(view, omniJsSession, jsonObject);
    }
    
    @Override
    public final void initialize() {
        (this.webView = new WebView(ContextHolder.INSTANCE.appContext)).getSettings().setJavaScriptEnabled(true);
        final WebView webView = this.webView;
        // The base class keeps only a weak reference, so it does not keep the view alive by
        // itself.
        this.webViewRef = new WeakViewReference(webView);
        final WebView webView2 = this.webView;
        if (webView2 != null && !TextUtils.isEmpty((CharSequence)null)) {
            webView2.loadUrl("javascript: null");
        }
        final Iterator iterator = this.signals.keySet().iterator();
        if (iterator.hasNext()) {
            final String s = (String) iterator.next();
            final ScriptResource resource = (ScriptResource) this.signals.get(s);
            throw null;
        }
        this.lastLoadNanos = System.nanoTime();
    }
    
    // Keeps the web view alive at least 4 s after loading, and at least 2 s from now.
    @Override
    public final void destroyWithDelay() {
        super.destroyWithDelay();
        final Long lastLoadNanos = this.lastLoadNanos;
        long convert;
        if (lastLoadNanos == null) {
            convert = 4000L;
        }
        else {
            // For example, a load 1500 ms ago gives a 2500 ms delay, and a load 3500 ms ago gives
            // 500, which is raised to 2000. Without a load time the elapsed time counts as 4000,
            // which gives 2000.
            convert = TimeUnit.MILLISECONDS.convert(System.nanoTime() - lastLoadNanos, TimeUnit.NANOSECONDS);
        }
        // A Handler built this way needs a Looper on the calling thread, and the cleanup runs
        // there later.
        new Handler().postDelayed(new WebViewCleanup(this), Math.max(4000L - convert, 2000L));
        // The field is cleared at once, while the posted cleanup runs only after the delay.
        this.webView = null;
    }
}
