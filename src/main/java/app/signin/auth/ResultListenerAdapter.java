package app.signin.auth;

import api.signin.internal.ResultListener;

import app.parcel2.ConnectionResult;

/**
 * Adapts a ResultListener to the base client's connection-failed listener, forwarding each
 * failure unchanged.
 */
public final class ResultListenerAdapter implements BaseServiceClient.ConnectionFailedListener {
   public final ResultListener delegate;

   public ResultListenerAdapter(ResultListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.delegate.onResult(result);
   }
}
