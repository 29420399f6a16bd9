package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderFactory extends BaseAdLoaderFactory {
    public AdLoaderFactory(Context appContext, Executor ioExecutor, ConfigHolder configHolder, RequestHandler2 assetLoader, EventConfig eventLogger, AdRequestBuilder adRequestProtoMaker, VersionInfo versionGetter) {
        super(appContext, ioExecutor, configHolder, assetLoader, eventLogger, adRequestProtoMaker, versionGetter);
    }

    @Override
    public final AdLoader createInstance(ServiceContext serviceContext, EventSets callback) {
        // The constructor only forwards to the base class. Each instance taken from factory gets
        // serviceContext and the callback attached before it is returned.
        AdLoaderImpl instance = factory.create();
        instance.serviceContext = serviceContext;
        instance.eventSets = callback;
        return instance;
    }
}
