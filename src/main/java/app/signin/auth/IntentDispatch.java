/*
 * Deferred task that hands a stored intent to a callback with request code 2; with a null intent,
 * run does nothing.
 */
package app.signin.auth;

import android.content.Intent;

import api.signin.internal.IntentCallback;

public final class IntentDispatch extends TypeIdentified {
   public final Intent intent;
   public final IntentCallback callback;

   public IntentDispatch(Intent intent, IntentCallback callback) {
      this.intent = intent;
      this.callback = callback;
   }

   @Override
   public final void run() {
      if(this.intent != null) {
         this.callback.start(this.intent, 2);
      }

   }
}
