/*
 * Supplier whose get2 returns the current flag value from the shared ConfigSource, narrowed to an
 * int.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class AppInstanceIdProvider implements ValueSupplier {
  public static final AppInstanceIdProvider INSTANCE = new AppInstanceIdProvider();

  @Override
  public final Object get2() {
      List flags = Constants.FLAGS;
      return (int) ConfigSource.INSTANCE.get().flagValue();
    }

}
