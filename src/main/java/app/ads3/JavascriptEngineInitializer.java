/*
 * Callable that builds an AdSessionHolder from the injected dependencies and starts JavaScript
 * engine initialization for it. call reads an engine flag string from the shared AdsServices
 * config, packs it with the holder's context, logger, config and adapter into EngineInitArgs, and
 * runs that on the inline executor. The result is then transformed by InitializeEngineTransformer
 * on the holder's executor, and the resulting future is stored in holder.webView and logged. The
 * holder is returned without waiting for that future.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.util.FutureUtils;
import m1.EngineInitArgs;
import app.core.SessionStatusCheck;
import ads.client.AdsServices;
import app.util2.AdViewUtils;

public final class JavascriptEngineInitializer implements Callable {
    public final Context context;
    public final Executor executor;
    public final TokenHolder jsBridge;
    public final VersionInfo config;
    public final SessionStatusCheck factory;
    public final AdBridge2 callbacks;
    public final UrlSink scheduler;
    public final EventLogger logger;
    public final AdContext handler;

    public JavascriptEngineInitializer(Context context, Executor executor, TokenHolder jsBridge, VersionInfo config, SessionStatusCheck factory, AdSessionFactory ownerFactory, AdBridge2 callbacks, UrlSink scheduler, EventLogger logger, AdContext handler) {
        this.context = context;
        this.executor = executor;
        this.jsBridge = jsBridge;
        this.config = config;
        this.factory = factory;
        this.callbacks = callbacks;
        this.scheduler = scheduler;
        this.logger = logger;
        this.handler = handler;
    }

    @Override
    public final Object call() {
        AdSessionHolder holder = new AdSessionHolder(this);
        // webView is assigned under the holder's monitor, so code that synchronizes on the holder
        // waits until the future is stored.
        synchronized (holder) {
            ConfigKey key = Flags.jsEngineFlag;
            AdsServices mobWeb = AdsServices.INSTANCE;
            String str = (String) mobWeb.rpService.get(key);
            EngineInitArgs engineInitArgs = new EngineInitArgs(holder.context, holder.eventLogger, holder.config, holder.adapter, str);
            AdViewUtils.logEvent(holder.webView = FutureUtils.transform(FutureUtils.executeOn(engineInitArgs, ThreadPools.inlineExecutor), new InitializeEngineTransformer(holder), holder.executor), "NativeJavascriptExecutor.initializeEngine");
        }
        return holder;
    }
}
