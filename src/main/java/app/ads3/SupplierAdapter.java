package app.ads3;

public final class SupplierAdapter implements ProviderContract {
   public final ValueProvider contextProvider;

   public SupplierAdapter(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      // This cast cannot fail, because the final field is only ever assigned a ContextProvider.
      return LiteSdkBridge.getInstance(((ContextProvider) contextProvider).getContext());
   }
}
