/*
 * One class serves several callback roles, chosen by the type and key given to the constructor.
 * callRemote sends binder transaction 1 to the client's service, carrying an empty StringPair and
 * a CallbackStub that wraps the completion source. onFailure logs the error against key, which
 * must be a String. accept reports a pause when type is 2 and does nothing otherwise.
 */
package app.credits;

import android.os.Parcel;

import app.core.ServiceLocator;

import app.ads3.Callback3;
import app.ads3.Constants2;
import app.ads3.Listener2;
import app.ads3.PlaybackEventListener;
import app.ads3.PlaybackState;
import app.ads3.PlayerEvents;

import app.api.core.Api;
import app.parcel.StringPair;
import app.tasks.TaskCompletionSource;

import api.signin.internal.SignInCallback;

import app.signin.auth.BaseServiceClient;
import app.remote.CallbackStub;
import app.remote.Flags;
import play.core.protocol.RemoteProxy;

public final class RemoteTaskCallback implements Callback3, Listener2, SignInCallback {
  public final int type;
  public final Object key;

  @Override
  public final void callRemote(final Api.AnyClient client, final TaskCompletionSource completionSource) {
    try {
      final RemoteProxy serviceStub = (RemoteProxy) ((BaseServiceClient) client).requireService();
      final StringPair request = new StringPair(null, null);

      final CallbackStub callback = new CallbackStub(completionSource);

      final Parcel data = Parcel.obtain();
      data.writeInterfaceToken(serviceStub.descriptor);
      final int flags = Flags.value;

      // The 1 marks that a non-null parcelable follows, as AIDL-style marshalling expects.
      data.writeInt(1);

      request.writeToParcel(data, 0);

      data.writeStrongBinder(callback);
      final Parcel reply = Parcel.obtain();
      // readException rethrows any exception the remote side wrote to the reply; the finally
      // recycles both parcels either way.
      try {
        serviceStub.binder.transact(1, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable thrown) {
      // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    ServiceLocator.instance.adConfig.logError((String) this.key, error);
  }

  @Override
  public final void accept(Object response) {
    switch (type) {
      case 2:
        {
          final PlaybackState state = (PlaybackState) this.key;
          ((PlaybackEventListener) response).onPlaybackPaused(Constants2.convert(state));
          return;
        }
      default:
        {
          final PlayerEvents events = (PlayerEvents) response;
          return;
        }
    }
  }

  public RemoteTaskCallback(int type, Object key) {
    this.type = type;
    this.key = key;
  }

  @Override
  public final void onSuccess(Object result) {}

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable leaves as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
