/*
 * Stores two untyped slots whose contents depend on the constructor used. Each interface method
 * casts the slots to the types it needs, and throws ClassCastException when they hold anything
 * else. The Context constructor serves getFile, while the two-argument constructor serves
 * onComplete or isSupported.
 */
package app.ads2;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads3.AdWebView;
import app.ads3.CompletionCallback;
import app.ads3.FileSource;
import app.ads3.KeyChecker;
import app.ads3.RequestSender;
import app.ads3.TaskExecutor;

public final class VolleyCacheHelper implements KeyChecker, FileSource, CompletionCallback {
  public Object primary;

  public Object secondary;

  public VolleyCacheHelper() {
    primary = new AtomicInteger();
    secondary = new AtomicInteger();
  }

  public VolleyCacheHelper(Context context) {
    primary = context;
    secondary = null;
  }

  @Override
  public final void onComplete(boolean result) {
    RequestSender csNet = (RequestSender) primary;
    AdWebView webView = (AdWebView) secondary;
    csNet.getClass();
    webView.pauseTimers();
    webView.getScriptBridge().release();
  }

  // Lazily creates the "volley" directory inside the cache dir of the context.
  @Override
  public final File getFile() {
    // Built on the first call and reused after that.
    if (((File) secondary) == null) {
      secondary = new File(((Context) primary).getCacheDir(), "volley");
    }
    return (File) secondary;
  }

  public VolleyCacheHelper(TaskExecutor itemThrottler) {
    secondary = itemThrottler;
  }

  public VolleyCacheHelper(Object requestQueue, Object networkInstance) {
    primary = requestQueue;
    secondary = networkInstance;
  }

  @Override
  public final boolean isSupported(String url) {
    Context context = (Context) primary;
    String webViewDatabaseId = (String) secondary;
    MainThread.dispatchUrl(
        context,
        webViewDatabaseId,
        url);
    // Always reports true once the URL has been dispatched.
    return true;
  }
}
