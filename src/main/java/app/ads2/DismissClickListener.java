/*
 * Dialog button handler that ignores which button was pressed and reopens the debug dialog through
 * its DebugGestureController.
 */
package app.ads2;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
  public final DebugGestureController callback;

  public DismissClickListener(DebugGestureController callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(android.content.DialogInterface dialogInterface, int i) {
    callback.showDebugDialog();
  }
}
