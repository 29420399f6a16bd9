/*
 * Returns one of two values depending on the type code. Code 0 gives a one-element set holding an
 * ExecutorTask built from the source's value on the immediate executor. Any other code gives an ad
 * format name read from the source's request info.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public final class AdTypeSupplier implements ProviderContract {
  public final Provider3 source;
  public final int type;

  public AdTypeSupplier(Provider3 source, int type) {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (type) {
      case 0:
        Set set = Collections.singleton(new ExecutorTask((ListWrapper2) source.get(), ThreadPools.immediateExecutor));
        Preconditions.checkNotNullResult(set);
        return set;

      default:
        // Track type 3 yields "rewarded_interstitial"; every other track type yields "rewarded".
        return ((DataSource) source).getRequestInfo().storage.trackType == 3
            ? "rewarded_interstitial"
            : "rewarded";
    }
  }
}
