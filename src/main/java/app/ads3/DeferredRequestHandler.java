/*
 * Handles ad responses that carry HTML by starting a request chain on the supplied executor.
 * handle begins with an already-completed null future and passes it through FutureUtils.catching
 * with a RequestChainFactory that holds this handler, the response, the logger and a new Signal.
 * It then attaches a LoadCallback that shares that Signal to the resulting future and returns the
 * future.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

import app.util.FutureUtils;
import ads.LoadCallback;
import ads.client.AdsServices;

public final class DeferredRequestHandler implements RequestHandler {

    public final boolean enabled;
    public final ConfigStore configStore;
    public final Executor executor;
    public final AdLoaderFactory2 localStore;
    public final AdRequestInfo2 networkClient;
    public final VersionInfo retryPolicy;
    public final VolumeController logger;

    public DeferredRequestHandler(ConfigStore configStore, Context context, Executor executor,
                                  AdLoaderFactory2 localStore, AdRequestInfo2 networkClient,
                                  VersionInfo retryPolicy, VolumeController logger) {

        this.configStore = configStore;
        this.executor = executor;
        this.localStore = localStore;
        this.networkClient = networkClient;
        this.retryPolicy = retryPolicy;
        this.logger = logger;

        BooleanFlag ffId = ClickKeys.f6;
        // The flag is read only once, when the handler is built, from the shared AdsServices
        // instance.
        this.enabled = ((Boolean) AdsServices.INSTANCE.rpService.getValue(ffId)).booleanValue();
    }

    @Override
    public final ExecutionResult handle(Logger2 logger2, AdResponse response) {
        Signal signal = new Signal();

        RequestChainFactory callback = new RequestChainFactory(this, response, logger2, signal);
        CatchingFuture setupFuture = FutureUtils.catching(FutureUtils.immediateFuture(null), callback, this.executor);

        LoadCallback loadCallback = new LoadCallback(2, signal);

        setupFuture.addListener(loadCallback, this.executor);
        return setupFuture;
    }

    /**
     * Accepts a response only when it has an ad and that ad's html is non-null.
     */
    @Override
    public final boolean canHandle(Logger2 logger2, AdResponse response) {
        AdResponseParser generationInfo = response.ad;
        if (generationInfo == null) {
            return false;
        }
        return generationInfo.html != null;
    }
}
