/*
 * Hands every dependency unchanged to BaseAdLoader and, for each request, takes a
 * LoaderComponentImpl from the inherited component's newLoaderComponent, then sets the given
 * request config and event module on it before returning it.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderFactory extends BaseAdLoader {
    public AdLoaderFactory(Context appContext, Executor ioExecutor, ConfigHolder configHolder, RequestHandler2 assetLoader, LoadListener eventLogger, AdRequestBuilder adRequestProtoMaker, VersionInfo versionGetter) {
        super(appContext, ioExecutor, configHolder, assetLoader, eventLogger, adRequestProtoMaker, versionGetter);
    }

    @Override
    public final LoaderComponent createRequest(RequestConfig serviceContext, EventModule callback) {
        LoaderComponentImpl instance = component.newLoaderComponent();
        instance.requestConfig = serviceContext;
        instance.eventModule = callback;
        return instance;
    }
}
