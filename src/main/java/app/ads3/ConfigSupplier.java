package app.ads3;

/**
 * A {@link ProviderContract} that returns the clock held by an {@link EventSets}.
 */
public final class ConfigSupplier implements ProviderContract {
  public final EventSets source;

  public ConfigSupplier(final EventSets source) {
    this.source = source;
  }

  /**
   * Returns source.clock as read at each call, not at construction.
   */
  @Override
  public Object get() {
    return source.clock;
  }
}
