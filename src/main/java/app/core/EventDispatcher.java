/*
 * Adapts one object to several listener interfaces. A constructor stores an int kind and a
 * payload, and each callback casts payload to the type it needs. Only accept branches on kind. The
 * other callbacks assume a fixed payload type: a WindowManager for display events, a Map for
 * getOrCreateRef, or an AdSignalProvider for the timing events. If the payload has the wrong type
 * for the callback used, the cast fails with ClassCastException.
 */
package app.core;

import android.view.Display;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ads3.Callback2;
import app.ads3.Constants2;
import app.ads3.DisplayEvent;
import app.util.DisplayUtils;
import app.ads3.EventListener;
import app.ads3.EventListener2;
import app.ads3.Listener2;
import app.ads3.LogListener;
import app.ads3.LogRequest;
import app.ads3.MediationRegistry;
import app.ads3.PlaybackEventListener;
import app.ads3.ResultCallback8;
import app.ads3.ResultListener;
import app.ads3.TaskKey;
import app.timing.TimedStore;

/**
 * Multi-purpose callback adapter: {@code kind} selects the behaviour and {@code payload}
 * holds the object the callbacks work on.
 */
public final class EventDispatcher
    implements EventListener,
        ResultCallback8,
        Callback2,
        Listener2,
        EventListener2 {
  public final Object payload;
  public int kind;

  @Override
  public final void dispose() {}

  @Override
  public final void accept(Object p1) {
    // Kind 2 passes a MediationRegistry to a ResultListener payload. Kind 3 logs a LogRequest
    // payload's key and message to the listener argument. Every other kind hands the Constants2
    // payload's player to a PlaybackEventListener argument.
    switch (kind) {
      case 2:
        ((ResultListener) this.payload).onResult((MediationRegistry) p1);
        break;
      case 3:
        {
          LogRequest request = (LogRequest) this.payload;
          LogListener listener = (LogListener) p1;
          Object key = request.key;
          String message = request.message;
          listener.log((TaskKey) key, message);
        }
        break;
      default:
        Constants2 config = (Constants2) this.payload;
        ((PlaybackEventListener) p1).onPlayerReady(config.player);
        break;
    }
  }

  /**
   * Kind 7 gets a TimedStore built with minutes; any other kind gets an empty HashMap.
   */
  public EventDispatcher(int i) {
    this(
        i,
        i != 7
            ? new HashMap()
            : new TimedStore(
                TimeUnit.MINUTES));
  }

  @Override
  public final void onEvent(DisplayEvent event) {
    Display defaultDisplay = ((WindowManager) this.payload).getDefaultDisplay();
    DisplayUtils display = (DisplayUtils) event.target;
    DisplayUtils.applyDisplay(display, defaultDisplay);
  }

  /**
   * Check, insert and read share one lock, so concurrent first calls for a key create only one
   * reference; payload must be a Map.
   */
  public final AtomicReference getOrCreateRef(String str) {
    synchronized (this) {
      if (!((Map) this.payload).containsKey(str)) {
        AtomicReference atomicReference = new AtomicReference();
        ((Map) this.payload).put(str, atomicReference);
      }
      return (AtomicReference) ((Map) this.payload).get(str);
    }
  }

  public EventDispatcher(int i, Object object) {
    this.kind = i;
    this.payload = object;
  }

  public EventDispatcher(TimeUnit timeUnit) {
    this(7, new TimedStore(timeUnit));
  }

  /**
   * Logs the time since startTime. For example, if startTime came from System.currentTimeMillis as
   * 1000 and the clock now reads 1250, the logged duration is 250 ms.
   */
  @Override
  public final void onEventWithMessage(int code, long startTime, String message) {
    ((AdSignalProvider) this.payload)
        .signalsFactory
        .logEvent(code, System.currentTimeMillis() - startTime, null, null, message);
  }

  @Override
  public final void onEvent(int code, long startTime) {
    ((AdSignalProvider) this.payload)
        .signalsFactory.logDuration(code, System.currentTimeMillis() - startTime);
  }
}
