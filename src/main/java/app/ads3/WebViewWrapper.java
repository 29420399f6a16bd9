package app.ads3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the ads SDK's JavaScript engine: an ad web view holding the engine page, whose
 * messages reach the listeners added here with the engine as their sender (ChainedPolicy). The
 * page is a plain one that says it has loaded ("/jsLoaded"); the real engine script is Google's
 * and is not rebuilt. The engine is its own session token.
 */
public final class WebViewWrapper implements Service2, SessionToken {
    /** The engine page: it tells the engine, through a gmsg message, that it has loaded. */
    public static final String ENGINE_PAGE = "<html><body><script>location.href = 'gmsg://engine/jsLoaded';</script></body></html>";

    public final AdWebView webView;
    public final Map<String, List<ChainedPolicy>> listeners = new HashMap<>();
    public boolean stopped;

    public WebViewWrapper(AdWebView webView) {
        this.webView = webView;
    }

    public final void addListener(String name, EventListener2 listener) {
        ChainedPolicy policy = new ChainedPolicy(this, listener);
        synchronized (listeners) {
            List<ChainedPolicy> named = listeners.get(name);
            if (named == null) {
                named = new ArrayList<>();
                listeners.put(name, named);
            }
            named.add(policy);
        }
        webView.addEventListener(name, policy);
    }

    @Override
    public final void removeListener(String name, EventListener2 listener) {
        List<ChainedPolicy> removed = new ArrayList<>();
        synchronized (listeners) {
            List<ChainedPolicy> named = listeners.get(name);
            if (named == null) {
                return;
            }
            for (ChainedPolicy policy : named) {
                if (policy.second == listener) {
                    removed.add(policy);
                }
            }
            named.removeAll(removed);
        }
        for (ChainedPolicy policy : removed) {
            webView.removeEventListener(name, policy);
        }
    }

    /** Calls the engine page's function name with the JSON message. */
    @Override
    public final void sendMessage(String name, JSONObject message) {
        webView.postJsonMessage(name, message);
    }

    /** Loads the engine page into the web view; its "/jsLoaded" message says the engine is up. */
    public final void load() {
        webView.loadData(ENGINE_PAGE, "text/html", "UTF-8");
    }

    @Override
    public final synchronized boolean isRunning() {
        return !stopped;
    }

    /** Stops the engine: its web view is destroyed on the main thread. */
    @Override
    public final void stop() {
        synchronized (this) {
            stopped = true;
        }
        ThreadPools.inlineExecutor.execute(webView::destroy);
    }

    @Override
    public final SessionToken getStatus() {
        return this;
    }
}
