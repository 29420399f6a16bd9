/*
 * Acts as a provider, a load-finished callback and a player-event listener, reading its three
 * untyped fields as different types depending on which interface method runs. get() treats them as
 * a context supplier and two providers and builds a new DownloadService on each call. onResult
 * treats them as a task result, a web view and a result sink. The no-argument constructor sets
 * only the first two fields.
 */
package app.ads3;

import android.content.Context;

import oblanex.ContextSupplier;
import oblanex.DownloadService;
import oblanex.PackSource;
import oblanex.PendingPackMap;

import play.core.protocol.Provider2;

public final class DeferredTask2 implements Provider2, LoadFinishedCallback, PlayerEventsListener, Listener2 {
  public Object firstArg;
  public final Object secondArg;
  public Object thirdArg;

  public DeferredTask2(Object firstArg, Object secondArg, Object thirdArg) {
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }

  public DeferredTask2() {
    this.firstArg = Defaults.defaultInstance;
    this.secondArg = Globals.FUTURE_UTILS;
  }

  @Override
  public final Object get() {
    Context context = ((ContextSupplier) firstArg).getContext();
    return new DownloadService(context,
            (PendingPackMap) ((Provider2) secondArg).get(),
            (PackSource) ((Provider2) thirdArg).get());
  }

  @Override
  public final void onResult(boolean result) {
    TaskResult task = (TaskResult) firstArg;
    AdWebView adWebView = (AdWebView) secondArg;
    ResultSink sink = (ResultSink) thirdArg;
    // The bridge is attached only when both the holder value and the script bridge exist, but
    // sink.complete() runs either way, whatever result is.
    if (task.holder.value != null && adWebView.getScriptBridge() != null) {
      adWebView.getScriptBridge().attachBridge(task.holder.value);
    }
    sink.complete();
  }

  @Override
  public final void onAttached(Object playerEvents) {
    PlayerEvents events = (PlayerEvents) playerEvents;
  }

  /** As a player event (PlayerController posts it for a loaded sample), it is handed to each listener. */
  @Override
  public final void accept(Object listener) {
    onAttached(listener);
  }
}
