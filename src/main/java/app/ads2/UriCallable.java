/*
 * When called, resolves its URI through MainThread.resolve, so the lookup can run on an executor.
 */
package app.ads2;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriCallable implements Callable {
  public final Uri uri;

  public UriCallable(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final Object call() {
    return MainThread.resolve(uri);
  }
}
