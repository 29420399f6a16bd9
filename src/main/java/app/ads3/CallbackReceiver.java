/*
 * Bridges Android broadcasts to a callback: every broadcast received, whatever its intent, calls
 * dispatch(3) on the callback given at construction.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CallbackReceiver extends BroadcastReceiver {
   public final ReceiverCallback callback;

   public CallbackReceiver(ReceiverCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      this.callback.dispatch(3);
   }
}
