/*
 * Listener registry that also tracks views. trackView keeps one ViewState per view, adds itself as
 * that state's listener and sets the state's throttle interval. onEvent forwards each ViewBounds
 * event to every registered listener as a ViewStateEvent of kind 4. Views are held weakly, so a
 * collected view drops its state.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ViewTracker2 extends ListenerRegistry2 implements EventListener3 {
  public final Context context;
  public final AdResponse clock;
  @GuardedBy("this")
  public final WeakHashMap<View, ViewState> viewStates = new WeakHashMap<>(1);

  public ViewTracker2(Context context, Set set, AdResponse clock) {
    super(set);
    this.context = context;
    this.clock = clock;
  }

  @Override
  public final synchronized void onEvent(ViewBounds event) {
    dispatchEvent(new ViewStateEvent(4, event));
  }

  public final synchronized void trackView(View view) {
    ViewState viewState = viewStates.get(view);
    if (viewState == null) {
      viewState = new ViewState(context, view);
      viewState.listeners.add(this);
      viewState.setMode(3);
      viewStates.put(view, viewState);
    }
    // Both flags are read on every call. The interval comes from INTERVAL_MS only when scrollAware
    // is set and the ENABLED flag is true; otherwise the default below applies, even for a view
    // that is already tracked.
    if (clock.scrollAware) {
      BooleanFlag enabledFlag = ClickKeys.ENABLED;
      ads.client.AdsServices adsServices = ads.client.AdsServices.INSTANCE;
      if ((Boolean) adsServices.rpService.opService(enabledFlag)) {
        LongFlag intervalFlag = ClickKeys.INTERVAL_MS;
        long valueMs = (Long) adsServices.rpService.opService(intervalFlag);
        Logger3.Throttle throttle = viewState.throttle;
        synchronized (throttle.lock) {
          throttle.intervalMs = valueMs;
          // Returning here skips the default assignment below.
          return;
        }
      }
    }
    Logger3.Throttle throttle = viewState.throttle;
    synchronized (throttle.lock) {
      throttle.intervalMs = ViewState.DEFAULT_INTERVAL;
    }
  }
}
