/*
 * Provides a SettingsRecord that combines a name, a StateHolder and an EventBridge, pulled fresh
 * on each get.
 */
package app.ads3;

public final class SettingsProvider implements ProviderContract {
   public final Provider3 nameSource;
   public final Provider3 settingsProvider;
   public final Provider3 modelProvider;

   public SettingsProvider(Provider3 nameSource, SettingsSource settingsProvider, Provider3 modelProvider) {
      this.nameSource = nameSource;
      this.settingsProvider = settingsProvider;
      this.modelProvider = modelProvider;
   }

   @Override
   public Object get() {
      // Reads the name directly from StringSupplier's request.value rather than calling get, so
      // nameSource must be a StringSupplier and modelProvider a HolderSupplier.
      String name = (String)((StringSupplier)this.nameSource).request.value;
      StateHolder state = (StateHolder)this.settingsProvider.get();
      EventBridge videoAd = ((HolderSupplier)this.modelProvider).get();
      return new SettingsRecord(name, state, videoAd);
   }
}
