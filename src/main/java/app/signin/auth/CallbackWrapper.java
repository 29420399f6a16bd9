package app.signin.auth;

import api.signin.internal.SignInCallbacks;

/**
 * Adapts SignInCallbacks to BaseClient connection callbacks, forwarding each call unchanged;
 * onConnected2 maps to onConnected.
 */
public final class CallbackWrapper implements BaseClient.ConnectionCallbacks {
   public final SignInCallbacks delegate;

   public CallbackWrapper(SignInCallbacks delegate) {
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
