/*
 * Provider that, on each get, pulls a context, a SlotHolder and an AdManagerCache from three
 * suppliers and hands them to AdViewUtils.createAppOpenComponent.
 */
package app.ads3;

import android.content.Context;

import app.util2.AdViewUtils;

public final class DependencyFactory implements ProviderContract {
  public final Provider3 contextSupplier;
  public final Provider3 configSupplier;
  public final Provider3 dependencySupplier;

  public DependencyFactory(NullableHolder contextSupplier, Provider3 configSupplier, Provider3 dependencySupplier) {
    this.contextSupplier = contextSupplier;
    this.configSupplier = configSupplier;
    this.dependencySupplier = dependencySupplier;
  }

  @Override
  public final RequestHandler2 get() {
    // The suppliers are read anew on every call, so nothing is cached; a supplier yielding the
    // wrong type fails with ClassCastException here.
    Context context = (Context) this.contextSupplier.get();
    SlotHolder slots = (SlotHolder) this.configSupplier.get();
    AdManagerCache cache = (AdManagerCache) this.dependencySupplier.get();
    return AdViewUtils.createAppOpenComponent(context, slots, cache);
  }
}
