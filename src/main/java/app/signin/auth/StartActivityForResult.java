/*
 * Deferred task that launches the stored intent from the given activity with the fixed request
 * code 2, doing nothing when the intent is null.
 */
package app.signin.auth;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResult extends TypeIdentified {
   public final Intent intent;
   public final Activity activity;
   public final int requestCode;

   public StartActivityForResult(Activity activity, Intent intent) {
      this.intent = intent;
      this.activity = activity;
      this.requestCode = 2;
   }

   @Override
   public final void run() {
      if(this.intent != null) {
         this.activity.startActivityForResult(this.intent, this.requestCode);
      }

   }
}
