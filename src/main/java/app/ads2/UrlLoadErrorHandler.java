/*
 * On a codec error, logs the URL with the error and passes null to the callback as the result.
 */
package app.ads2;

import app.ads3.AdLog;
import app.ads3.CodecException;
import app.ads3.EventListener5;

public final class UrlLoadErrorHandler implements EventListener5 {
  public final String url;

  public final AdResult callback;

  public UrlLoadErrorHandler(String url, AdResult callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void onEvent(CodecException e) {
    AdLog.warn("Failed to load URL: " + url + "\n" + e.toString());
    callback.onResult(null);
  }
}
