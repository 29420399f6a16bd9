package app.ads3;

/** Provider that builds a {@link ModelLookup} from the wrapped provider's value. */
public final class MetricsWrapperProvider implements ProviderContract {

  public final Provider3 provider;

  public MetricsWrapperProvider(Provider3 provider) {
    this.provider = provider;
  }

  @Override
  public ModelLookup get() {
    ModelRegistry data = (ModelRegistry) provider.get();
    return new ModelLookup(data);
  }
}
