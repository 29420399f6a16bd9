/*
 * Converts a list of URIs by requesting the owner's signal source for custom-rendered impression
 * signals and handing that result, on the owner's executor, to UriListAppender; the argument must
 * be an ArrayList of Uri.
 */
package ads.click;

import android.net.Uri;

import java.util.ArrayList;

import app.util.FutureUtils;

import app.ads3.ExecutionResult;
import app.ads3.ResponseConverter;

public final class PublisherSignalsFunction implements ResponseConverter {
  public final SignalsUrlBuilder owner;

  @Override
  public final ExecutionResult convert(Object url) {
    SignalsUrlBuilder b = this.owner;
    return FutureUtils.transform(
        b.getSignalSource(
            "google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
        new UriListAppender(
            b, (ArrayList<Uri>) url),
        b.executor);
  }

  public PublisherSignalsFunction(SignalsUrlBuilder owner) {
    this.owner = owner;
  }
}
