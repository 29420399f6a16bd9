package app.measurement2;

import app.proto.BooleanValue2;
import app.proto.CachedValueSupplier;

import java.util.List;

public final class ProviderValueSupplier implements ValueSupplier {
   public static final ProviderValueSupplier INSTANCE = new ProviderValueSupplier();

   @Override
   public final Object get2() {
      // Unused read; it makes sure the Constants class is loaded.
      List providers = Constants.providers;
      // Returns the flag's enabled state; the delegate's value must be a BooleanValue2.
      return ((BooleanValue2)CachedValueSupplier.INSTANCE.delegate.get()).isEnabled();
   }
}
