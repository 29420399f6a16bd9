/*
 * Wires a set of providers from the render component, the request wrapper, the pair and the
 * service registry, and keeps four of them as fields. The session, event and timer providers are
 * built first because the render provider takes all three. The logger provider then wraps the
 * render provider together with pair-based source and runnable suppliers and the registry's event
 * provider.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentProviders {
    public final Provider3 eventProvider;
    public final Provider3 loggerProvider;
    public final Provider3 sessionProvider;
    public final Provider3 timerProvider;

    public ComponentProviders(ServiceRegistry serviceRegistry, RenderComponent renderComponent, AdRequestWrapper adRequest, Pair2 pair2) {
        Holder holder = new Holder(adRequest);
        ResultProvider4 adConfigProvider = new ResultProvider4(adRequest);
        int defaultFlags = UnionSetSupplier.defaultFlags;
        List emptyList = Collections.emptyList();
        // The session set draws only from this second list because the first is empty; capacity 2
        // matches the two sources added.
        List sessionSources = new ArrayList(2);
        sessionSources.add(renderComponent.applicationFactory);
        sessionSources.add(renderComponent.eventModule);
        UnionSetSupplier sessionSet = new UnionSetSupplier(emptyList, sessionSources);
        this.sessionProvider = Providers.of(new ProviderFactory7(1, sessionSet));
        // arrayList receives four sources and arrayList2 three, matching their capacities.
        // signalWriter is appended after the three arrayList2 entries, so it still ends fourth in
        // arrayList.
        List arrayList = new ArrayList(4);
        List arrayList2 = new ArrayList(3);
        arrayList.add(renderComponent.signalPageSource);
        arrayList.add(renderComponent.sessionTaskSource);
        arrayList.add(renderComponent.contextCacheTaskSource);
        arrayList2.add(renderComponent.rendererSettingsFactory);
        arrayList2.add(renderComponent.eventLogHandler);
        arrayList2.add(renderComponent.emptyEventFactory);
        arrayList.add(renderComponent.signalWriter);
        this.eventProvider = Providers.of(new SetProviderFactory(0, new UnionSetSupplier(arrayList, arrayList2)));
        StringSupplier stringSupplier = new StringSupplier(adRequest);
        ProviderDelegate providerDelegate = new ProviderDelegate(adRequest);
        Provider3 bundleProvider = renderComponent.requestConfigSource;
        Provider3 contextProvider = renderComponent.contextStateSource;
        SignalsProvider signalsProvider = new SignalsProvider(adConfigProvider, stringSupplier, bundleProvider, providerDelegate, contextProvider);
        // Must be assigned before RenderProvider is built, since that constructor receives
        // this.timerProvider.
        this.timerProvider = Providers.of(Utf8Sequences.keylineAttrs);
        List zipSources = new ArrayList(1);
        List yamlSources = new ArrayList(1);
        yamlSources.add(renderComponent.eventSetFactory);
        zipSources.add(renderComponent.metricsAdapterSource);
        UnionSetSupplier signalSet = new UnionSetSupplier(zipSources, yamlSources);
        CombinedSetProvider combinedSetProvider = new CombinedSetProvider(signalSet);
        Provider3 httpSignalProvider = renderComponent.measurementSource;
        // Reads sessionProvider, eventProvider and timerProvider, so moving this line above their
        // assignments would pass nulls.
        RenderProvider renderProvider = new RenderProvider(holder, adConfigProvider, this.sessionProvider, this.eventProvider, httpSignalProvider, signalsProvider, this.timerProvider, combinedSetProvider);
        SourceProvider sourceProvider = new SourceProvider(pair2);
        RunnableSupplier runnableSupplier = new RunnableSupplier(pair2);
        Provider3 eventSource = serviceRegistry.eventProvider;
        this.loggerProvider = Providers.of(new SignalsFactory(renderProvider, sourceProvider, runnableSupplier, eventSource));
    }
}
