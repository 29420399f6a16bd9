package app.ads3;

import android.os.Handler;

/**
 * Pairs a callback with its handler. released starts false.
 */
public final class ListenerHolder {
  public final Handler handler;
  public boolean released;
  public final ListenerCallback callback;

  public ListenerHolder(Handler handler, ListenerCallback called) {
    this.handler = handler;
    this.callback = called;
  }
}
