package app.ads3;

/**
 * Builds a new Config on every get call from three providers.
 */
public final class ConfigProvider implements ProviderContract {

    public final Provider3 stringProvider;
    public final Provider3 stateProvider;
    public final Provider3 holderProvider;

    public ConfigProvider(Provider3 stringProvider, Provider3 stateProvider, Provider3 holderProvider) {
        this.stringProvider = stringProvider;
        this.stateProvider = stateProvider;
        this.holderProvider = holderProvider;
    }

  @Override
  public final Object get() {
    // The string comes straight from the supplier's request field rather than through get; the
    // first and third providers must be a StringSupplier and a HolderSupplier, or the casts throw.
    return new Config(
        (String) ((StringSupplier) stringProvider).request.value,
        (StateHolder) stateProvider.get(),
        ((HolderSupplier) holderProvider).get());
  }
}
