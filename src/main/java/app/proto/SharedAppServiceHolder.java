/*
 * Process-wide singleton supplier. It wraps one AppConfigImpl in a ConstantSupplier, memoized
 * through KeyResolver, and each get() delegates to that memoized supplier.
 */
package app.proto;


import app.base.KeyResolver;

public final class SharedAppServiceHolder implements ValueSupplier<AppConfig> {

  public static final SharedAppServiceHolder INSTANCE = new SharedAppServiceHolder();

  public final ValueSupplier<AppConfig> service =
      KeyResolver.memoize(new ConstantSupplier<AppConfig>(new AppConfigImpl()));

  public SharedAppServiceHolder() {}

  @Override
  public AppConfig get() {
    return service.get();
  }
}
