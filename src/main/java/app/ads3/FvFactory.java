/*
 * Builds a NativeAdViewTracker from ten injected providers. provide() reads the first three
 * through their holder fields without calling them. It invokes the next four through provide() and
 * casts their results, and asks the last three through typed getters. All ten values go to the
 * tracker constructor in that order.
 */
package app.ads3;

import android.content.Context;

public final class FvFactory implements Provider3 {
    public final Provider3 adConfigProvider;
    public final Provider3 clockProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 handlerProvider;
    public final Provider3 keyProvider;
    public final Provider3 settingsProvider;
    public final Provider3 signalsProvider;
    public final Provider3 userProvider;
    public final Provider3 versionProvider;

    /**
     * provide() casts several providers back to the concrete types taken here, and userProvider
     * must be a ResultProvider4. Field names do not match the values read from them.
     */
    public FvFactory(MapperClientHolder provider3, MapperProxyHolder provider32, ClockHolder provider33, Provider3 provider34, Provider3 provider35, Provider3 provider36, Provider3 provider37, Provider3 provider38, SessionProvider2 provider39, RequestInfoModule provider310) {
        this.adConfigProvider = provider3;
        this.signalsProvider = provider32;
        this.clockProvider = provider33;
        this.handlerProvider = provider34;
        this.executorProvider = provider35;
        this.settingsProvider = provider36;
        this.contextProvider = provider37;
        this.userProvider = provider38;
        this.keyProvider = provider39;
        this.versionProvider = provider310;
    }

    @Override
    public final Object provide() {
        // These three casts always match because the constructor types these fields. The provide()
        // results below are cast unchecked and throw ClassCastException when a provider returns
        // another type.
        NativeAdMapperClient nativeAdMapperClient = ((MapperClientHolder) this.adConfigProvider).holder.nativeMapperAdapter;
        NativeContentAdMapperProxy nativeContentAdMapperProxy = ((MapperProxyHolder) this.signalsProvider).holder.source;
        AdapterInterface adapterInterface = ((ClockHolder) this.clockProvider).holder.adapter;
        OneShotSet oneShotSet = (OneShotSet) this.handlerProvider.provide();
        SetDelegate setDelegate = (SetDelegate) this.executorProvider.provide();
        CompositeListener compositeListener = (CompositeListener) this.settingsProvider.provide();
        Context context = (Context) this.contextProvider.provide();
        // Throws ClassCastException if userProvider is not a ResultProvider4.
        AdResponse adResponse = ((ResultProvider4) this.userProvider).getResult();
        // keyProvider and versionProvider were also typed by the constructor, so among these three
        // getters only userProvider's cast can fail.
        VersionInfo versionInfo = ((SessionProvider2) this.keyProvider).getSession();
        AdRequestInfo2 adRequestInfo2 = ((RequestInfoModule) this.versionProvider).getRequestInfo();
        return new NativeAdViewTracker(nativeAdMapperClient, nativeContentAdMapperProxy, adapterInterface, oneShotSet, setDelegate, compositeListener, context, adResponse, versionInfo, adRequestInfo2);
    }
}
