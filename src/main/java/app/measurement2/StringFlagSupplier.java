/*
 * Supplies a string from the CachedResolver's delegate, whose value must be a StringHolder or the
 * cast throws.
 */
package app.measurement2;

import app.proto.CachedResolver;
import internal.StringHolder;

import java.util.List;

public final class StringFlagSupplier implements ValueSupplier {
   public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

   @Override
   public final Object get2() {
      List values = Constants.VALUES;
      return ((StringHolder)CachedResolver.INSTANCE.delegate.get()).getString();
   }
}
