/*
 * Answers whether the device has a connected active network by asking the system
 * ConnectivityManager, after requiring that the component was initialized.
 */
package app.measurement2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkAvailability extends ManagedComponent {
   public NetworkAvailability(ComponentOwner owner) {
      super(owner);
   }

   @Override
   public final void onInitialize() {
   }

   public final boolean isNetworkConnected() {
      this.checkInitialized();
      ConnectivityManager cm = (ConnectivityManager)this.manager.context.getSystemService("connectivity");
      NetworkInfo info = null;
      if (cm != null) {
         try {
            info = cm.getActiveNetworkInfo();
         } catch (SecurityException e) {
            // without access to the network state the device counts as offline
         }
      }

      // False when the service is missing, access was denied, or no network is active.
      return info != null && info.isConnected();
   }
}
