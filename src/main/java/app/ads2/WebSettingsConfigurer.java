/*
 * When called, applies fixed options to a WebView's settings: a database under a fixed name in the
 * app's database directory, DOM storage, and pinch zoom with the on-screen controls hidden. It
 * also pins text zoom at 100 percent while a flag is on and disables content-provider access. It
 * always returns TRUE.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

import ads.client.AdsServices;
import app.ads3.ClickKeys;

public final class WebSettingsConfigurer implements Callable {
  public final WebSettings settings;
  public final Context context;

  public WebSettingsConfigurer(WebSettings setting, Context context) {
    settings = setting;
    this.context = context;
  }

  @Override
  public final Object call() {
    WebSettings webSettings = settings;
    Context context = this.context;
    webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
    webSettings.setDatabaseEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setSupportZoom(true);
    if (((Boolean) AdsServices.instance.flags.get(ClickKeys.TEXT_ZOOM_FLAG)).booleanValue()) {
      webSettings.setTextZoom(100);
    }
    webSettings.setAllowContentAccess(false);
    return Boolean.TRUE;
  }
}
