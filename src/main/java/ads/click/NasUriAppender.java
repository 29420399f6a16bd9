/*
 * Adds a "nas" query parameter to a fixed base URI, returning the base unchanged when the value is
 * null or empty.
 */
package ads.click;

import android.net.Uri;
import android.text.TextUtils;

import app.ads3.Transformer;

public final class NasUriAppender implements Transformer<String, Uri> {
  public final Uri baseUri;

  @Override
  public final Uri apply(String nas) {
    return !TextUtils.isEmpty(nas) ? SignalsUrlBuilder.appendParam(baseUri, "nas", nas) : baseUri;
  }

  public NasUriAppender(Uri baseUri) {
    this.baseUri = baseUri;
  }
}
