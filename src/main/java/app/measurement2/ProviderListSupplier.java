package app.measurement2;

import app.proto.CachedSnapshotSupplier;
import app.proto.Completable;

import java.util.List;

public final class ProviderListSupplier implements ValueSupplier {
   public static final ProviderListSupplier INSTANCE = new ProviderListSupplier();

   @Override
   public final Object get2() {
      // Unused read; it makes sure the Constants class is loaded.
      List providers = Constants.providers;
      // Returns the snapshot's readiness; the delegate's value must be a Completable or the cast
      // throws.
      return ((Completable)CachedSnapshotSupplier.INSTANCE.delegate.get()).isReady();
   }
}
