package app.ads3;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Cancels a page's pending JavaScript dialog result whichever dialog button is pressed.
 */
public final class JsCancelClickListener implements DialogInterface.OnClickListener {
  public final JsResult jsResult;

  public JsCancelClickListener(JsResult jsResult) {
    this.jsResult = jsResult;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Finishes the JavaScript prompt as cancelled.
    this.jsResult.cancel();
  }
}
