/*
 * Event listener that holds its owner only weakly. On each event it flushes the owner's tracker
 * and, when the flag read from AdsServices is true, notifies the owner's callback.
 */
package app.ads3;

import java.lang.ref.WeakReference;
import java.util.Map;

import ads.client.AdsServices;

public final class WeakGmsListener implements EventListener2 {

  public final WeakReference wref;

  @Override
  public final void handle(Object target, Map metadata) {
    ListenerOwner owner = (ListenerOwner) this.wref.get();
    // Once the owner has been garbage collected, the event is ignored.
    if (owner == null) return;

    Tracker tracker = owner.tracker;
    tracker.flush();

    BooleanFlag flag = ClickKeys.FLAG;
    if (((Boolean) AdsServices.INSTANCE.rpService.get(flag)).booleanValue()) {
      owner.callback.notifyListener();
    }
  }

  public WeakGmsListener(ListenerOwner owner) {
    this.wref = new WeakReference(owner);
  }
}
