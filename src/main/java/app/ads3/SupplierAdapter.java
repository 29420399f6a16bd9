/*
 * Each get call passes contextProvider.getContext2() to LiteSdkBridge.getInstance and returns the
 * result; nothing is stored here.
 */
package app.ads3;

public final class SupplierAdapter implements ProviderContract {
   public final ContextProvider2 contextProvider;

   public SupplierAdapter(ContextProvider2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      return LiteSdkBridge.getInstance(contextProvider.getContext2());
   }
}
