/*
 * Returns a new list of the given URIs in the same order, with a "nas" query parameter added only
 * to those matching the owner's key and value, and only when the value is non-empty; the input
 * list is not modified.
 */
package ads.click;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads3.Transformer;

public final class UriListAppender implements Transformer<String, List<Uri>> {
  public final SignalsUrlBuilder owner;
  public final List<Uri> uris;

  @Override
  public final List<Uri> apply(String nas) {
    SignalsUrlBuilder owner = this.owner;
    List<Uri> uris = this.uris;

    List<Uri> ret = new ArrayList<>();
    for (Uri rawUrl : uris) {
      if (SignalsUrlBuilder.shouldAppend(rawUrl, owner.key, owner.value) && !TextUtils.isEmpty(nas)) {
        rawUrl = SignalsUrlBuilder.appendParam(rawUrl, "nas", nas);
      }
      ret.add(rawUrl);
    }
    return ret;
  }

  public UriListAppender(SignalsUrlBuilder owner, List<Uri> uris) {
    this.owner = owner;
    this.uris = uris;
  }
}
