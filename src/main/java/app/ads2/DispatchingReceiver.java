/*
 * A single broadcast receiver that forwards each broadcast to every receiver in the registrar's
 * map whose filter lists the intent's action. The registrar's lock is held throughout.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class DispatchingReceiver extends BroadcastReceiver {
   public final ScreenEventRegistrar registry;

   @Override
   public final void onReceive(Context context, Intent intent) {
      ScreenEventRegistrar owner = this.registry;
      synchronized(owner) {
         // Matches are collected before any of them is called, so a receiver that changes the map
         // from its onReceive does not disturb the iteration.
         ArrayList matching = new ArrayList();
         Iterator iterator = owner.receivers.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
               matching.add((BroadcastReceiver)entry.getKey());
            }
         }

         int size = matching.size();

         for(int i = 0; i < size; ++i) {
            ((BroadcastReceiver)matching.get(i)).onReceive(context, intent);
         }

      }
   }

   public DispatchingReceiver(ScreenEventRegistrar registry) {
      super();
      this.registry = registry;
   }
}
