/*
 * Runs scripts, attaches listeners and sends event maps through a pending ExecutionResult held in
 * webView, deferring each step with FutureUtils on the shared executor. Most collaborators are
 * copied from a JavascriptEngineInitializer, while the JSON helper and callback registry are
 * created new for each holder. While webView is null, runJavascript returns an immediate null
 * future and the listener and event methods return without doing anything, so webView has to be
 * assigned before they take effect.
 */
package app.ads3;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import app.util.FutureUtils;
import app.core.SessionStatusCheck;

import org.json.JSONObject;

public final class AdSessionHolder {
    public final Context context;
    public final Executor executor;
    public final TokenHolder eventLogger;
    public final VersionInfo config;
    public final SessionStatusCheck adapter;
    public final JsonBridgeHelper jsonBridge;
    public final CallbackRegistry gmsClient;
    public final AdBridge2 clock;
    public final UrlSink scheduler;
    public final EventLogger http;
    public final AdContext settings;

    /**
     * Read only inside the synchronized methods. addWeakListener reaches it through addListener
     * and so takes the same lock.
     */
    public ExecutionResult webView;

    public AdSessionHolder(JavascriptEngineInitializer initializer) {
        this.context = initializer.context;
        this.executor = initializer.executor;
        this.eventLogger = initializer.jsBridge;
        this.config = initializer.config;
        this.adapter = initializer.factory;
        this.jsonBridge = new JsonBridgeHelper();
        this.gmsClient = new CallbackRegistry();
        this.clock = initializer.callbacks;
        this.scheduler = initializer.scheduler;
        this.http = initializer.logger;
        this.settings = initializer.handler;
    }

    /**
     * Chains a MessageFunction built from this holder, the script and the callback onto webView
     * with FutureUtils.catching on the executor, and returns the resulting future.
     */
    public final synchronized ExecutionResult runJavascript(String script, JSONObject callback) {
        if (this.webView == null) {
            return FutureUtils.immediateFuture(null);
        }

        return FutureUtils.catching(this.webView, new MessageFunction(this, script, callback, 0), this.executor);
    }


    public final synchronized void addListener(String eventName, EventListener2 listener) {
        if (this.webView == null) { return; }
        FutureUtils.addCallback(this.webView, new DelegatingCallback3(eventName, listener), this.executor);
    }

    public final synchronized void emitEvent(Map map3) {
        if (this.webView == null) { return; }
        FutureUtils.addCallback(this.webView, new EventMapCallback(map3), this.executor);
    }

    /**
     * Wraps the listener in a WeakEventListener that keeps this holder, the reference and the
     * event name. It then registers that wrapper under the same event name. The lock is taken
     * inside addListener, not here.
     */
    public final void addWeakListener(WeakReference reference, String eventName, EventListener2 listener) {
        this.addListener(eventName, new WeakEventListener(this, reference, eventName, listener));
    }
}
