/*
 * Web view command created under the name "storePicture"; the constructor records the web view's
 * activity at that moment.
 */
package app.ads3;

import android.app.Activity;

import java.util.Map;

public final class StorePictureCommand extends BaseCommand {
   public final Activity activity;

   public StorePictureCommand(AdWebView webView, Map params) {
      super("storePicture", webView);
      this.activity = webView.getActivity();
   }
}
