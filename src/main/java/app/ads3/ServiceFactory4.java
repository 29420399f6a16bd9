package app.ads3;

import android.content.Context;

/**
 * Factory class for providing service instances based on a given type.
 *
 * The factory uses a type identifier to determine which service instance to create,
 * and it utilizes various dependencies to construct the required services.
 */
public final class ServiceFactory4 implements Provider3
{
    public final int type;

    public final Provider3 contextProvider;

    public final Provider3 adsProvider;

    public final Provider3 dependencies;

    public final Provider3 factory;

    public ServiceFactory4(Provider3 contextProvider, Provider3 adsProvider, Provider3 contextConfigProvider,
                           Provider3 metricsWrapperProvider, int type)
    {
        this.type = type;
        this.contextProvider = contextProvider;
        this.adsProvider = adsProvider;
        this.dependencies = (Provider3) contextConfigProvider;
        this.factory = (Provider3) metricsWrapperProvider;
    }

    /**
     * Provides a service instance based on the type parameter.
     *
     * - Type 0: Creates a Bundle2 instance using various dependencies.
     * - Any other type: Creates an AdViewHandler instance using various dependencies.
     *
     * @return The created service instance as an Object.
     */
    @Override
    public final Object get()
    {
        // The fields are cast by type. Type 0 expects ContextConfigProvider and
        // MetricsWrapperProvider, and any other type expects ContextModule, VideoAdModule and
        // ViewTrackerModule. Wrong providers fail with ClassCastException here.
        switch (type)
        {
            case 0:
                FirstData firstData = (FirstData) contextProvider.get();
                FutureSource databaseHelper = (FutureSource) adsProvider.get();

                ContextConfigProvider contextConfigProvider = (ContextConfigProvider) dependencies;
                // A new RemoteCallHandler is built on every call instead of coming from a
                // provider.
                RemoteCallHandler remoteHandler = new RemoteCallHandler(
                        (Context) contextConfigProvider.contextProvider.get(),
                        (AdFactory) contextConfigProvider.adFactoryProvider.get());

                ModelLookup modelManager = ((MetricsWrapperProvider) factory).get();

                return new Bundle2(firstData, databaseHelper, modelManager, remoteHandler);

            default:
                return new AdViewHandler(((ContextModule) contextProvider).provideContext(),
                                         ((VideoAdModule) adsProvider).provideVideoAd(),
                                         ((ViewTrackerModule) dependencies).get(),
                                         (StateHolder) factory.get());
        }
    }
}
