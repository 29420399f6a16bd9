package app.ads3;

import android.os.Handler;

/**
 * Pairs a callback with its handler. released starts false.
 */
public final class ListenerHolder {
  public final Handler handler;
  public boolean released;
  public final ListenerCallback callback;
  /** The media content listener a native ad view hands its engine. */
  public MediaContentApi listener;

  public ListenerHolder(Handler handler, ListenerCallback called) {
    this.handler = handler;
    this.callback = called;
  }
}
