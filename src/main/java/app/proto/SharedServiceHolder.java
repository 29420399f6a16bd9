/*
 * Process-wide singleton supplier. It wraps one ServiceConfigImpl in a ConstantSupplier, memoized
 * through KeyResolver, and each get() delegates to that memoized supplier.
 */
package app.proto;

import app.base.KeyResolver;

public final class SharedServiceHolder implements ValueSupplier<ServiceConfig>
{

  public static final SharedServiceHolder INSTANCE = new SharedServiceHolder();

  public final ValueSupplier<ServiceConfig> service =
      KeyResolver.memoize(new ConstantSupplier<ServiceConfig>(new ServiceConfigImpl()));

  public SharedServiceHolder() {}

  @Override
  public ServiceConfig get()
  {
    return service.get();
  }
}
