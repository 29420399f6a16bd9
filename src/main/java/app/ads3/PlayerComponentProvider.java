/*
 * Builds a new BannerLoader on every get call from eight injected providers. Only
 * configHolderProvider, schedulerProvider and settingsListenerProvider are asked through get; the
 * others are read through the public fields of their concrete types (source, first, adView). So
 * the constructor's concrete parameter types, and the casts in get, must stay in step.
 */
package app.ads3;

import android.view.ViewGroup;

public final class PlayerComponentProvider implements ProviderContract {
    public final Provider3 configHolderProvider;
    public final Provider3 holderFactory;
    public final Provider3 keccakProvider;
    public final Provider3 moduleProvider;
    public final Provider3 callbackProvider;
    public final Provider3 schedulerProvider;
    public final Provider3 containerProvider;
    public final Provider3 settingsListenerProvider;

    public PlayerComponentProvider(NullableHolder configHolderProvider, HolderFactory holderFactory, EngineReader keccakProvider, EventSetReader moduleProvider, CallbackReader callbackProvider, Provider3 schedulerProvider, Provider3 containerProvider, Provider3 settingsListenerProvider) {
        this.configHolderProvider = configHolderProvider;
        this.holderFactory = holderFactory;
        this.keccakProvider = keccakProvider;
        this.moduleProvider = moduleProvider;
        this.callbackProvider = callbackProvider;
        this.schedulerProvider = schedulerProvider;
        this.containerProvider = containerProvider;
        this.settingsListenerProvider = settingsListenerProvider;
    }

    @Override
    public final BannerLoader get() {
        ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
        ServiceContext factory = ((HolderFactory) this.holderFactory).source;
        // A fresh Settings2 is filled each call with the source's context, requestInfo and extras,
        // so every loader gets its own settings object.
        Settings2 settings = new Settings2();
        settings.context = factory.context;
        settings.requestInfo = factory.requestInfo;
        settings.extras = factory.extras;
        // schedulerProvider and containerProvider are declared only as Provider3, so passing
        // anything other than a SchedulerHolder and a ConfigReader2 fails here with a
        // ClassCastException at runtime.
        return new BannerLoader(configHolder, settings, (KeccakEngine) ((EngineReader) this.keccakProvider).first, (EventSets) ((EventSetReader) this.moduleProvider).first, (StaticProvider) ((CallbackReader) this.callbackProvider).first, ((BannerProvider) ((SchedulerHolder) this.schedulerProvider).get()).refreshScheduler, (ViewGroup) ((AdViewProvider) ((ConfigReader2) this.containerProvider).first).adView, (NativeSettingsListener) this.settingsListenerProvider.get());
    }
}
