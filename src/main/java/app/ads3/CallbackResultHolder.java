/*
 * Forwards each result to whatever the delegate reference holds, through NoOpCallbacks.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

import app.lottie.NetworkCache;
import ads.client.AdValue;
import app.util2.NoOpCallbacks;

@ParametersAreNonnullByDefault
public final class CallbackResultHolder implements ResultCallback4 {

  public final AtomicReference delegateRef = new AtomicReference();

  @Override
  public final void onResult(AdValue item) {
    // Wraps the item in a NetworkCache tagged 5 before handing it over with the reference.
    NoOpCallbacks.callRemoteSafely(this.delegateRef, new NetworkCache(5, item));
  }
}
