/*
 * Turns Android service binding callbacks into state on a BaseServiceClient. Each connect or
 * disconnect event updates the client's broker reference under brokerLock and then posts a message
 * to the client's handler, so the handler thread, not the binding callback, acts on the event.
 * Messages carry either the serviceId or the client's last request id.
 */
package app.signin.auth;


import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A connection that hands the service broker binder to a {@link BaseServiceClient} and reports
 * connection changes to the client's handler.
 */
public final class GmsServiceConnection implements ServiceConnection {

  public final BaseServiceClient client;
  public final int serviceId;

  public GmsServiceConnection(BaseServiceClient client, int serviceId) {
    this.client = client;
    this.serviceId = serviceId;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    BaseServiceClient client = this.client;
    // With a null binder no broker is stored. The client state is read under client.lock and the
    // message is sent after that lock is released: state 3 sets pendingRetry and sends what 5, any
    // other state sends 4, and both carry 16 as arg2.
    if (iBinder == null) {
      int state;
      synchronized (client.lock) {
        state = client.state;
      }
      int what;
      if (state == 3) {
        client.pendingRetry = true;
        what = 5;
      } else {
        what = 4;
      }
      Handler handler = client.handler;
      handler.sendMessage(handler.obtainMessage(what, client.lastRequestId.get(), 16));
      return;
    }
    synchronized (this.client.brokerLock) {
      BaseServiceClient external = this.client;
      // A binder from the same process returns its local GmsServiceBroker directly; otherwise,
      // including when the local interface is of another type, the binder is wrapped in an
      // EntryTimes.
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
      external.brokerService = iInterface != null && iInterface instanceof GmsServiceBroker ? (GmsServiceBroker) iInterface : new EntryTimes(iBinder);
    }
    BaseServiceClient baseServiceClient = this.client;
    int n = serviceId;
    Handler handler = baseServiceClient.handler;
    handler.sendMessage(handler.obtainMessage(7, n, -1, new ManagerCallback(baseServiceClient, 0)));
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    // The broker is cleared before message 6 is posted, so by the time the handler runs, the
    // client no longer holds the old broker.
    synchronized (this.client.brokerLock) {
      this.client.brokerService = null;
    }
    Handler handler = this.client.handler;
    handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
  }
}
