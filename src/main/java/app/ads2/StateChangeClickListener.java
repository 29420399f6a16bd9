/*
 * Dialog button handler that applies a gesture choice held in a shared counter and then reopens
 * the debug dialog. The counter is compared with three marker values: the idle value leaves the
 * gesture alone, the shake and flick values select SHAKE or FLICK, and any other value selects
 * NONE.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads3.ServiceBundle;
import app.ads3.GestureType;

public final class StateChangeClickListener implements android.content.DialogInterface.OnClickListener {
  public final app.ads2.DebugGestureController controller;
  public final AtomicInteger counter;
  public final int idleValue;
  public final int shakeValue;
  public final int flickValue;

  public StateChangeClickListener(app.ads2.DebugGestureController controller,
                                  AtomicInteger counter,
                                  int idleValue,
                                  int shakeValue,
                                  int flickValue) {
    this.controller = controller;
    this.counter = counter;
    this.idleValue = idleValue;
    this.shakeValue = shakeValue;
    this.flickValue = flickValue;
  }

  @Override
  public void onClick(android.content.DialogInterface dialogInterface, int i) {
    // With idle 0, shake 1 and flick 2, a counter of 2 selects FLICK, 5 selects NONE and 0 skips
    // the update.
    if (counter.get() != idleValue) {
      ServiceBundle detector;
      GestureType gestureType;
      if (counter.get() == shakeValue) {
        detector = controller.gestureType;
        gestureType = GestureType.SHAKE;
      } else if (counter.get() == flickValue) {
        detector = controller.gestureType;
        gestureType = GestureType.FLICK;
      } else {
        detector = controller.gestureType;
        gestureType = GestureType.NONE;
      }
      detector.setGestureType(gestureType, true);
    }
    // The debug dialog is reopened whatever the counter holds, including the idle case.
    controller.showDebugDialog();
  }
}
