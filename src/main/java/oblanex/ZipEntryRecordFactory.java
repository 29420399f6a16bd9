/*
 * Builds a new ZipEntryRecord on every get call from one value taken from each of four injected
 * providers. The providers are queried in constructor order.
 */
package oblanex;


import appupdate.SettingsStore;
import play.core.protocol.Provider2;

public final class ZipEntryRecordFactory implements Provider2 {

  public final Provider2 headerProvider;
  public final Provider2 attributesProvider;
  public final Provider2 timesProvider;
  public final Provider2 settingsProvider;

  public ZipEntryRecordFactory(
      Provider2 headerProvider,
      Provider2 attributesProvider,
      Provider2 timesProvider,
      Provider2 settingsProvider) {
    this.headerProvider = headerProvider;
    this.attributesProvider = attributesProvider;
    this.timesProvider = timesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if its provider returns an object of another type.
    return new ZipEntryRecord(
        (PackRegistry) headerProvider.get(),
        (Adapter) attributesProvider.get(),
        (LazyHolder) timesProvider.get(),
        (SettingsStore) settingsProvider.get());
  }
}
