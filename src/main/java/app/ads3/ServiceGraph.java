/*
 * Builds a graph of providers from a ServiceRegistry and a VarIntReader in its constructor and
 * keeps each node in a final field. Readers wrapping the same VarIntReader are shared by several
 * nodes. A map of four keyed task providers feeds the interceptor provider. The interceptor is
 * then the only entry in the non-empty list that reaches the chain provider, so nodes must be
 * built in their current order. createTask reads the ms extra from the request params and returns
 * an ErrorRecoveringTask on the default executor.
 */
package app.ads3;

import android.content.pm.PackageInfo;

import app.ads3.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceGraph
{

    public ServiceGraph(ServiceRegistry serviceregistry, VarIntReader varintreader)
    {
        registry = serviceregistry;
        reader = varintreader;
        Provider provider = serviceregistry.defaultProvider;
        defaultService = ProviderUtil.of(new DefaultSupplier(provider));
        // integerreader wraps the same VarIntReader as the tag, message and flag readers below. It
        // is passed to both clientFactory and factoryProvider.
        ValueHolder2 integerreader = new ValueHolder2(varintreader);
        DefaultFactory5 defaultfactory5 = Factories.DEFAULT;
        ContextProvider2 contextprovider2 = serviceregistry.contextProvider;
        Provider loggerprovider = serviceregistry.loggerProvider;
        Logger3 logger3 = Constants2.LOGGER;
        clientFactory = new AdsClientFactory(contextprovider2, loggerprovider, integerreader);
        // tagreader is shared by connectionSource, factoryProvider, executorSupplier,
        // clientFactoryProvider and signalSupplier.
        TagReader tagreader = new TagReader(varintreader);
        connectionSource = new ConnectionSource(contextprovider2, tagreader);
        Provider stateprovider = serviceregistry.stateProvider;
        factoryProvider = new FactoryProvider(defaultfactory5, integerreader, contextprovider2, stateprovider, loggerprovider, logger3, tagreader, 0);
        storageProvider = new StorageProvider(contextprovider2);
        ExecutorSource executorsource = Analytics.Defaults.executor;
        executorSupplier = new ExecutorSupplier(executorsource, logger3, tagreader, 4);
        schedulerProvider = new SchedulerProvider(loggerprovider, contextprovider2);
        providerFactory = new ProviderFactory6(logger3, 2);
        GbidFlagProvider gbidflagprovider = new GbidFlagProvider(varintreader);
        ValueSupplier3 valuesupplier3 = new ValueSupplier3(varintreader);
        clientFactoryProvider = new ClientFactoryProvider(stateprovider, gbidflagprovider, valuesupplier3, tagreader, loggerprovider);
        signalSupplier = new SignalSupplier(tagreader, stateprovider, loggerprovider);
        MessageReader messagereader = new MessageReader(varintreader);
        // Each of the four task providers is wrapped with ProviderUtil.of before it goes into the
        // keyed map below.
        signalsProvider = ProviderUtil.of(Settings.defaultSettings);
        buildUrlProvider = ProviderUtil.of(Providers.Lazy.fallback);
        httpProvider = ProviderUtil.of(Tasks.INSTANCE);
        preProcessProvider = ProviderUtil.of(Analytics.Defaults.reporter);
        int size = MapProvider.sizeHint;
        // Sized with a hint of 4 for the four TaskKey entries put next.
        MapProviderBuilder linkedkeycache = new MapProviderBuilder(4);
        linkedkeycache.put(TaskKey.GMS_SIGNALS, signalsProvider);
        linkedkeycache.put(TaskKey.BUILD_URL, buildUrlProvider);
        linkedkeycache.put(TaskKey.HTTP, httpProvider);
        linkedkeycache.put(TaskKey.PRE_PROCESS, preProcessProvider);
        MapProvider providermap = linkedkeycache.build();
        ContextProvider2 contextprovider2_1 = serviceregistry.contextProvider;
        // The interceptor receives the finished keyed map, so the map must be built before this
        // line.
        interceptorProvider = ProviderUtil.of(new ProviderSupplier(messagereader, contextprovider2_1, providermap, 1));
        int sizeHint = UnionSetSupplier.defaultFlags;
        // The first list is empty and the second holds only interceptorProvider. Both go into the
        // UnionSetSupplier that reaches the chain provider through SetSupplier2.
        List list = Collections.emptyList();
        List list1 = new ArrayList<>(1);
        list1.add(interceptorProvider);
        UnionSetSupplier unionsetsupplier = new UnionSetSupplier(list, list1);
        SetSupplier2 setsupplier2 = new SetSupplier2(unionsetsupplier);
        Provider loggerprovider1 = serviceregistry.loggerProvider;
        chainProvider = ProviderUtil.of(new ChainSupplier(logger3, loggerprovider1, setsupplier2, 1));
    }

    public final ErrorRecoveringTask createTask()
    {
        ChainFactory chainfactory = ThreadPools.defaultExecutor;
        // Both the executor and the "ms" extra go through Preconditions.notNull before they are used.
        Preconditions.notNull(chainfactory);
        // The reader's input is cast to RequestParams. Bundle.getString returns null when ms is
        // absent, so a missing extra fails the check on the next line.
        String s = ((RequestParams)reader.input).extras.getString("ms");
        Preconditions.notNull(s);
        PackageInfo packageinfo = ((RequestParams)reader.input).packageInfo;
        return new ErrorRecoveringTask(chainfactory, s);
    }

    public final ServiceRegistry registry;
    public final VarIntReader reader;
    public final Provider defaultService;
    public final AdsClientFactory clientFactory;
    public final ConnectionSource connectionSource;
    public final FactoryProvider factoryProvider;
    public final StorageProvider storageProvider;
    public final ExecutorSupplier executorSupplier;
    public final SchedulerProvider schedulerProvider;
    public final ProviderFactory6 providerFactory;
    public final ClientFactoryProvider clientFactoryProvider;
    public final SignalSupplier signalSupplier;
    public final Provider signalsProvider;
    public final Provider buildUrlProvider;
    public final Provider httpProvider;
    public final Provider preProcessProvider;
    public final Provider interceptorProvider;
    public final Provider chainProvider;
}
