/*
 * Registers one shared receiver for screen-on, screen-off and user-present broadcasts, at most
 * once per instance. DispatchingReceiver fans those broadcasts out to the receivers kept in a weak
 * map. register and unregister synchronize on the instance, the same lock the dispatcher holds
 * while delivering.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import o1.Api33;
import ads.client.AdsServices;
import app.ads3.ClickKeys;
import app.ads3.Flags;

public final class ScreenEventRegistrar {
public Context context;
   public boolean registered = false;

   public  boolean enabled;
   @GuardedBy("this")
   public final WeakHashMap receivers;
   @GuardedBy("this")
   public final DispatchingReceiver receiver;

   @SuppressLint({"UnprotectedReceiver"})

	public final synchronized void register(Context context) {
            if (this.registered) {
                return;
            }

            // The application context is preferred so the registration is not tied to an Activity;
            // the given context is used only when it has none.
            this.context = context.getApplicationContext();
            if (this.context == null) {
                this.context = context;
            }

            ClickKeys.init(this.context);
            // Read once here and consulted later by unregister; before registration it is false.
            this.enabled = (Boolean)AdsServices.INSTANCE.flagProvider.getFlagValue(Flags.sharedScreenReceiverEnabled);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            // The API 33 helper is used only when its flag is on and the device runs API 33 or
            // higher.
            if ((Boolean)AdsServices.INSTANCE.flagProvider.getFlagValue(Flags.useApi33ReceiverRegistration) && Build.VERSION.SDK_INT >= 33) {
                Api33.registerReceiver(this.context, this.receiver, filter);
            } else {
                this.context.registerReceiver(this.receiver, filter);
            }

            // Set only after registration returns, so a call that threw can be retried.
            this.registered = true;
    }


   // with sharing enabled the receiver is only dropped from the dispatch map
   public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
      if(this.enabled) {
         this.receivers.remove(receiver);
      } else {
         context.unregisterReceiver(receiver);
      }
   }

   public ScreenEventRegistrar() {
      this.receivers = new WeakHashMap();
      this.receiver = new DispatchingReceiver(this);
   }
}
