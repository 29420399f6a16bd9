/*
 * Supplies the shared ConfigSource's import value, cast to int and returned boxed as an Integer.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class ImportIntSupplier implements ValueSupplier {
   public static final ImportIntSupplier INSTANCE = new ImportIntSupplier();

   @Override
   public final Object get2() {
      List values = Constants.VALUES;
      return (int)ConfigSource.INSTANCE.get().getImportValue();
   }
}
