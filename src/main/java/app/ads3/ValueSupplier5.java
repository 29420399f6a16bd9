package app.ads3;

/**
 * A {@link ProviderContract} that returns the value held by a {@link ServiceContext}.
 */
public final class ValueSupplier5 implements ProviderContract {
  public final ServiceContext source;

  public ValueSupplier5(ServiceContext source) {
    this.source = source;
  }

  /**
   * Reads source.stringPair, the one ServiceContext field that no other provider hands on.
   */
  @Override
  public Object get() {
    return source.stringPair;
  }
}
