/*
 * Produces one of two objects chosen by kind, casting source to the matching provider type. Kind 0
 * builds a NotificationSender from a context and the shared preferences, kind 1 builds a
 * ListHolder2 around a set, and any other kind gives null. A source of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.ads3;

import android.content.Context;

import app.core.ServiceLocator;

import java.util.Set;

public final class ProviderFactory7 implements ProviderContract {
   public final int kind;
   public final Object source;

   public ProviderFactory7(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            Context context = ((ContextProvider2)(Provider3)this.source).getContext2();
            return new NotificationSender(context, ServiceLocator.instance.preferences.get());
         case 1:
            Set set = ((UnionSetSupplier)(Provider3)this.source).get();
            return new ListHolder2(set);
         default:
            return null;
      }
   }
}
