/*
 * One class serving several roles, each method casting the single delegate to the type its role
 * needs: posting network results onto a Handler, migrating an SQLite database with a ConfigEditor,
 * reading a stored flag configuration, and forwarding playback events to listeners. kind records
 * which constructor built the object and picks the accept branch. Callers must pair each method
 * with a matching delegate, or the casts fail.
 */
package app.ads3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import java.util.concurrent.Executor;

@Deprecated
public final class ExecutorCallback implements ValueSupplier6, Callback2, JsonConverter3, Listener2 {
  public final Object delegate;
  public final int kind;

  public ExecutorCallback(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public ExecutorCallback(Context context, SyncAdapter adapter) {
    this.kind = 0;
    this.delegate = new SyncAdapterImpl(context, adapter);
  }

  public ExecutorCallback(Handler handler) {
    this.kind = 1;
    this.delegate = new HandlerExecutor(handler);
  }

  /**
   * Wraps the error in a Result and posts it, with no response runnable, to the Handler behind the
   * HandlerExecutor delegate.
   */
  public final void postError(NetworkRequest request, CodecException error) {
    request.addEvent("post-error");
    Result result = new Result(error);
    Executor executor = (Executor) this.delegate;
    ExecutionRunnable runnable = new ExecutionRunnable(request, result, null, 0);
    ((HandlerExecutor) executor).handler.post(runnable);
  }

  public final void postResponse(NetworkRequest request, Result result, Runnable response) {
    // The request is marked finished under its own lock before the runnable is posted, so the flag
    // is set before the runnable can run.
    synchronized (request.lock) {
      request.finished = true;
    }

    request.addEvent("post-response");
    Executor executor = (Executor) this.delegate;
    ExecutionRunnable runnable = new ExecutionRunnable(request, result, response, 0);
    ((HandlerExecutor) executor).handler.post(runnable);
  }

  @Override
  public final Object convert(Object o) {
    ConfigEditor editor = (ConfigEditor) this.delegate;
    AdBridge2.migrate((SQLiteDatabase) o, editor);
    return null;
  }

  @Override
  public final Object get() {
    // Returns "{}" when no configuration has been stored.
    return ((ConfigPrefs) this.delegate).prefs.getString("flag_configuration", "{}");
  }

  @Override
  public final void accept(Object o) {
    // Kind 4 treats the delegate as a PlaybackEvent and calls onEnd; every other kind treats it as
    // a PlaybackState and passes its track selection allocator to onDuration.
    switch (this.kind) {
      case 4:
        PlaybackEvent event = (PlaybackEvent) this.delegate;
        ((Listener) o).onEnd(event);
        return;
      default:
        PlaybackState state = (PlaybackState) this.delegate;
        PlaybackEventListener listener = (PlaybackEventListener) o;
        int marker = DisplayUtil.sdkInt;
        listener.onDuration(state.trackSelectionInfo.allocator);
        return;
    }
  }
}
