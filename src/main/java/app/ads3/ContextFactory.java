/*
 * Builds a new RewardedRtbRenderer on each get() call, using a Context and an AppComponentFactory
 * taken from the two injected providers.
 */
package app.ads3;

import android.content.Context;

public final class ContextFactory implements ProviderContract {

  public final Provider3 contextProvider;
  public final Provider3 configProvider;

  public ContextFactory(Provider3 provider, NullableHolder provider2) {
    this.contextProvider = provider;
    this.configProvider = provider2;
  }

  @Override
  public final Object get() {
    // The casts throw ClassCastException if a provider returns another type.
    RewardedRtbRenderer cache = new RewardedRtbRenderer(
            (Context)this.contextProvider.get(),
            (AppComponentFactory) this.configProvider.get()
    );
    return cache;
  }
}
