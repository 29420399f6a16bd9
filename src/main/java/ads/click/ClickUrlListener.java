/*
 * Handles a list of click URIs. Each list is first reported to the logger. Then, when the owner
 * uses signals or appendAll is set, each URI is sent to the owner's URL sink, marked with the
 * owner's click parameter set to "1" when it matches the owner's key and value.
 */
package ads.click;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import ads.client.AdsServices;

import app.ads3.AdLog;
import app.ads3.Callback3;
import app.ads3.ClickKeys;
import app.ads3.ResultCallback;

public final class ClickUrlListener implements Callback3<ArrayList<Uri>> {
  public final ResultCallback logger;
  public final SignalsUrlBuilder owner;
  public final boolean appendAll;

  @Override
  public final void onSuccess(@Nonnull ArrayList<Uri> uris) {
    try {
      this.logger.onItems(uris);
      if (this.owner.useSignals || this.appendAll) {
        for (Uri uri : uris) {
          SignalsUrlBuilder b =
              this.owner;
          if (SignalsUrlBuilder.shouldAppend(uri, b.key, b.value)) {
            uri = SignalsUrlBuilder.appendParam(uri, this.owner.clickParam, "1");
            this.owner.urlSink.send(uri.toString(), null);
          } else if ((Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.signalsEnabled)) {
            this.owner.urlSink.send(uri.toString(), null);
          }
        }
      }
    } catch (RemoteException e) {
      // A RemoteException abandons the remaining URIs and is only logged.
      AdLog.errorWithThrowable("", e);
    }
  }

  @Override
  public final void onFailure(Throwable failureReason) {
    try {
      this.logger.onFailure("Internal error: " + failureReason.getMessage());
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
    }
  }

  public ClickUrlListener(SignalsUrlBuilder owner, ResultCallback logger, boolean appendAll) {
    this.owner = owner;
    this.logger = logger;
    this.appendAll = appendAll;
  }
}
