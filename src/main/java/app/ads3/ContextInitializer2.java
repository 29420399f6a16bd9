/*
 * Supplier that creates a new StateResetter from the stored context on each get call; nothing is
 * cached, so each call returns a distinct instance.
 */
package app.ads3;

import android.content.Context;

public final class ContextInitializer2 implements ValueSupplier6 {
   public final Context context;

   public ContextInitializer2(Context context) {
      this.context = context;
   }

   @Override
   public final Object get() {
      Context context = this.context;
      Object singletons = app.core.ServiceLocator.instance;
      return new StateResetter(context);
   }
}
