/*
 * Fans load events out to registered listeners, each paired with a Handler. Every dispatch method
 * walks the listener list and, through DisplayUtil.postOrRun, gives each listener one task
 * carrying the dispatcher, that listener and the event data. The list is a CopyOnWriteArrayList,
 * so listeners can be added or removed while a dispatch iterates; a loop keeps seeing the snapshot
 * taken when it started.
 */
package app.ads3;

import ads.click.DispatchRunnable;
import api.signin.internal.LoadStartedTask;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {

  public final int flags;
  /**
   * Callers such as BaseSource add and remove registrations on this list directly; the no-argument
   * constructor starts it empty.
   */
  public final CopyOnWriteArrayList<HandlerRegistration> listeners;
  public final TimedValue2 owner;

  public EventDispatcher() {
    this(new CopyOnWriteArrayList<>(), 0, null);
  }

  public EventDispatcher(
      final CopyOnWriteArrayList<HandlerRegistration> listeners,
      final int flags,
      final TimedValue2 owner) {
    this.listeners = listeners;
    this.flags = flags;
    this.owner = owner;
  }

  /**
   * Converts a time with {@link DisplayUtil#usToMs(long)}, keeping the unset value as it is.
   */
  public static long adjustTime(final long timeUs) {
    final long timeMs = DisplayUtil.usToMs(timeUs);
    return (timeMs == -9223372036854775807L) ? -9223372036854775807L : timeMs;
  }

  // Methods to dispatch events.

  public void dispatchLoadStarted(final IndexedPair pair) {
    for (final HandlerRegistration eventListenerAndHandler : listeners) {
      SignalsHandler eventListener = eventListenerAndHandler.listener;
      // postOrRun receives the listener's own Handler, so each listener is reached through the
      // handler it registered with.
      DisplayUtil.postOrRun(
          eventListenerAndHandler.handler,
          new LoadStartedTask(
              this, eventListener, pair));
    }
  }

  public void dispatchLoadCompleted(final Counters request,
      final IndexedPair pair) {
    // Each listener gets a DispatchRunnable with code 1 alongside the request and pair.
    for (final HandlerRegistration eventListenerAndHandler : listeners) {
      SignalsHandler eventListener = eventListenerAndHandler.listener;
      DisplayUtil.postOrRun(
          eventListenerAndHandler.handler,
          new DispatchRunnable(
              this, eventListener, request, pair, 1));
    }
  }

  public void dispatchLoadCanceled(final Counters request,
      final IndexedPair pair) {
    for (final HandlerRegistration eventListenerAndHandler : listeners) {
      SignalsHandler eventListener = eventListenerAndHandler.listener;
      DisplayUtil.postOrRun(
          eventListenerAndHandler.handler,
          new DispatchTask3(
              this, eventListener, request, pair));
    }
  }

  public void dispatchLoadError(
      final Counters request,
      final IndexedPair pair,
      final IOException error,
      final boolean wasCanceled) {
    // error and wasCanceled pass unchanged into each listener's task.
    for (final HandlerRegistration eventListenerAndHandler : listeners) {
      SignalsHandler eventListener = eventListenerAndHandler.listener;
      DisplayUtil.postOrRun(
          eventListenerAndHandler.handler,
          new DispatchLoadErrorTask(
              this, eventListener, request, pair, error, wasCanceled));
    }
  }

  public void dispatchDownstreamFormatChanged(
      final Counters request,
      final IndexedPair pair) {
    for (final HandlerRegistration eventListenerAndHandler : listeners) {
      SignalsHandler eventListener = eventListenerAndHandler.listener;
      DisplayUtil.postOrRun(
          eventListenerAndHandler.handler,
          new DispatchFormatChangedTask(
              this, eventListener, request, pair));
    }
  }

}
