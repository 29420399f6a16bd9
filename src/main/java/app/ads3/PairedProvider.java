/*
 * Combines two providers: each get() pulls a fresh DataItem and AdPrefsManager and returns them
 * together in a new PairedValue.
 */
package app.ads3;

import app.ads2.AdPrefsManager;

public final class PairedProvider implements ProviderContract {
  public final Provider3 first;
  public final Provider3 second;

  public PairedProvider(
      DataProvider provider,
      ResultProvider provider2) {
    this.first = provider;
    this.second = provider2;
  }

  @Override
  public final Object get() {
    DataItem item = ((DataProvider) first).get();
    AdPrefsManager prefs = ((ResultProvider) second).get();
    return new PairedValue(item, prefs);
  }
}
