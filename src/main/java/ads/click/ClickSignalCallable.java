/*
 * Produces a click URI carrying spam signals, run as a Callable: the owner's token appends
 * parameters using the unwrapped view, and the result is returned only when it has an "ms" query
 * parameter, otherwise an Exception is thrown.
 */
package ads.click;

import android.net.Uri;
import android.view.View;

import java.util.concurrent.Callable;

import app.ads3.AdLog;
import app.ads3.ValidationException2;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public final class ClickSignalCallable implements Callable<Uri> {
  public final SignalsUrlBuilder owner;
  public final Uri clickUrl;
  public final ObjectWrapper viewHolder;

  @Override
  public final Uri call() throws Exception {
    Uri ret;
    SignalsUrlBuilder o = this.owner;
    Uri u = this.clickUrl;
    View v = (View) ObjectWrapper2.unwrap(this.viewHolder);
    try {
      ret = o.token.appendParams(u, o.context, v, null);
    } catch (ValidationException2 ex) {
      // A validation failure falls back to the unmodified click URL, which still fails the "ms"
      // check below unless it already had one.
      AdLog.warnWithThrowable("", ex);
      ret = u;
    }
    if (ret.getQueryParameter("ms") != null) return ret;
    throw new Exception("Failed to append spam signals to click url.");
  }

  public ClickSignalCallable(SignalsUrlBuilder owner, Uri clickUrl, ObjectWrapper viewHolder) {
    this.owner = owner;
    this.clickUrl = clickUrl;
    this.viewHolder = viewHolder;
  }
}
