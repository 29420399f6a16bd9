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

    public PlayerComponentProvider(NullableHolder configHolderProvider, HolderFactory holderFactory, KeccakProvider keccakProvider, ModuleProvider moduleProvider, CallbackProvider callbackProvider, Provider3 schedulerProvider, Provider3 containerProvider, Provider3 settingsListenerProvider) {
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
        Settings2 settings = new Settings2();
        settings.context = factory.context;
        settings.config = factory.config;
        settings.executor = factory.executor;
        return new BannerLoader(configHolder, settings, ((KeccakProvider) this.keccakProvider).value, ((ModuleProvider) this.moduleProvider).value, ((CallbackProvider) this.callbackProvider).value, (RefreshScheduler) ((SchedulerHolder) this.schedulerProvider).source.value, (ViewGroup) ((ContainerHolder) this.containerProvider).source.value, (NativeSettingsListener) this.settingsListenerProvider.get());
    }
}
