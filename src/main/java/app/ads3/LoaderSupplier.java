/*
 * Provider whose kind picks the product: 0 yields a new DefaultLoader, and any other value a
 * TaskLabel tagged "t_load_as" with the preloaded-loader key.
 */
package app.ads3;

public final class LoaderSupplier implements ProviderContract {
  public final int kind;

  public LoaderSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new DefaultLoader();
      default:
        return new TaskLabel("t_load_as", TaskKey.PRELOADED_LOADER);
    }
  }
}
