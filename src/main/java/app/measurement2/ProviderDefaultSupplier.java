/*
 * Acts through two shared singletons in two roles. As a value supplier it returns the
 * ConfigProvider singleton's current value. As a result callback it shows the full-screen callback
 * passed to it.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

import app.ads3.FullScreenCallback;
import app.ads3.ResultCallback9;

public final class ProviderDefaultSupplier implements ValueSupplier, ResultCallback9 {
   public static final ProviderDefaultSupplier INSTANCE = new ProviderDefaultSupplier();
   public static final ProviderDefaultSupplier alternateInstance = new ProviderDefaultSupplier();

   @Override
   public Object get2() {
      // Unused read; it makes sure the Constants class is loaded.
      List providers = Constants.providers;
      return ConfigProvider.INSTANCE.get().getValue();
   }

   @Override
   public void accept(Object callback) {
      ((FullScreenCallback)callback).show();
   }
}
