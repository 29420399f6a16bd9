package app.signin.auth;

import api.signin.internal.ConnectionListener;

/**
 * Adapts a ConnectionListener to BaseServiceClient connection callbacks, forwarding each call unchanged;
 * onConnected2 maps to onConnected.
 */
public final class CallbackWrapper implements BaseServiceClient.ConnectionCallbacks {
   public final ConnectionListener delegate;

   public CallbackWrapper(ConnectionListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onConnected2() {
      this.delegate.onConnected();
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.delegate.onConnectionSuspended(cause);
   }
}
