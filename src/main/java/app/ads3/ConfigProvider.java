package app.ads3;

public final class ConfigProvider implements ProviderContract {

    public final InstanceProvider stringProvider;
    public final InstanceProvider stateProvider;
    public final InstanceProvider holderProvider;

    /**
     * stateProvider is accepted as a FactoryProvider but stored as an InstanceProvider.
     */
    public ConfigProvider(InstanceProvider stringProvider, FactoryProvider stateProvider, InstanceProvider holderProvider) {
        this.stringProvider = stringProvider;
        this.stateProvider = stateProvider;
        this.holderProvider = holderProvider;
    }

  @Override
  public final Object get() {
    // Builds a new Config on every call. The string is read straight from the source field, and
    // each cast requires that exact provider subclass.
    return new Config(
        (String) ((StringSourceProvider) stringProvider).source.value,
        (StateHolder) stateProvider.get(),
        ((HolderSupplierProvider) holderProvider).getValue());
  }
}
