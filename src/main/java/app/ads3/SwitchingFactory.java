package app.ads3;

import android.content.Context;

import app.core.AdSignalProvider;

/**
 * Returns a different object on each get() depending on kind, with argument cast to the matching
 * type.
 */
public final class SwitchingFactory implements ProviderContract {
  public final int kind;
  public final Object argument;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        final SignalArgs signalArgs = (SignalArgs) this.argument;
        // Kind 0 builds a new token holder from the signal arguments' context and config.
        return new TokenHolder(new AdSignalProvider(signalArgs.context, signalArgs.config));
      case 1:
        // Kind 1 returns the existing loadEvents value rather than a new object.
        return ((EventSets) this.argument).loadEvents;
      default:
        // Every other kind builds cache info from the provider's context.
        Context context = ((ContextProvider2) this.argument).getContext2();
        return new CacheInfo(context);
    }
  }


  public SwitchingFactory(int i, Object obj) {
    this.kind = i;
    this.argument = obj;
  }
}
