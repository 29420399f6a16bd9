/*
 * Dialog cancel handler that does nothing but reopen the debug dialog through its
 * DebugGestureController whenever the dialog is cancelled.
 */
package app.ads2;

import android.content.DialogInterface;

public final class CancelListener implements android.content.DialogInterface.OnCancelListener {
  public final app.ads2.DebugGestureController callback;

  public CancelListener(app.ads2.DebugGestureController callback) {
    this.callback = callback;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    callback.showDebugDialog();
  }
}
