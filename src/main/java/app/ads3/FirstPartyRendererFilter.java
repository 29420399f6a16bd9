/*
 * Stores a loaded response on the shared UrlLoadResult, then passes it to the fallback transformer
 * only if its ads' renderers pass the first-party check. Otherwise it returns an immediate null
 * future.
 */
package app.ads3;

import java.util.Iterator;
import java.util.List;

import app.util.FutureUtils;

public final class FirstPartyRendererFilter implements ResponseConverter {
  public final UrlLoadResult state;
  public final FutureTransformer fallback;

  public FirstPartyRendererFilter(UrlLoadResult state, FutureTransformer fallback) {
    this.state = state;
    this.fallback = fallback;
  }

  @Override
  public final ExecutionResult convert(Object o) {
    UrlLoadResult state = this.state;
    FutureTransformer fallback = this.fallback;
    Logger2 response = (Logger2) o;
    // The response is recorded on the state even when the filter rejects it.
    state.request = response;
    Iterator adIterator = ((List) response.response.adConfigs).iterator();

    // passes on only when every renderer is a first-party one and there is at least one
    boolean hasFirstParty = false;
    outer:
    while (true) {
      if (adIterator.hasNext()) {
        Iterator rendererIterator = ((AdResponse) adIterator.next()).renderers.iterator();
        while (true) {
          if (!rendererIterator.hasNext()) {
            // Finishing one ad's renderers moves on to the next ad; hasFirstParty carries across
            // ads, so ads with ["FirstPartyRenderer"] and [] pass.
            continue outer;
          }
          if (!((String) rendererIterator.next()).contains("FirstPartyRenderer")) {
            // Leaving the inner loop falls through to the null return below, so
            // ["FirstPartyRenderer", "Other"] rejects the whole response.
            break;
          }
          hasFirstParty = true;
        }
      } else if (hasFirstParty) {
        return fallback.transform(FutureUtils.immediateFuture(response));
      }
      return FutureUtils.immediateFuture(null);
    }
  }
}
