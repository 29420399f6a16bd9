/*
 * Supplies the shared ConfigSource's int value, cast to int and boxed, on each get2 call.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier {
   public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

   @Override
   public final Object get2() {
      List values = Constants.VALUES;
      return (int)ConfigSource.INSTANCE.get().getIntValue();
   }
}
