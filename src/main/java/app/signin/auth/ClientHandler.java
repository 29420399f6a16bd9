package app.signin.auth;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.parcel2.ConnectionResult;

/**
 * Runs a client's connection events on its looper. arg1 of every message is the request id it was
 * posted under; a message from an earlier request is dropped. 1, 2 and 7 carry a task to deliver,
 * 3 to 5 report a failed connection with the code in arg2, 6 a lost service.
 */
public final class ClientHandler extends Handler {
    public final BaseServiceClient client;

    public ClientHandler(BaseServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    private static boolean carriesTask(Message message) {
        int what = message.what;
        return what == 1 || what == 2 || what == 7;
    }

    private void drop(Message message) {
        BaseTask task = (BaseTask) message.obj;
        task.fail();
        unregister(task);
    }

    private void unregister(BaseTask task) {
        synchronized (client.proxyList) {
            client.proxyList.remove(task);
        }
    }

    private void report(ConnectionResult result) {
        BaseServiceClient.InitListener listener = client.getRemoteService;
        if (listener != null) {
            listener.onInit(result);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        if (client.lastRequestId.get() != message.arg1) {
            if (carriesTask(message)) {
                drop(message);
            }
            return;
        }
        int what = message.what;
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !client.isConnecting()) {
            if (carriesTask(message)) {
                drop(message);
            }
            return;
        }
        switch (what) {
            case 3: {
                PendingIntent pendingIntent = message.obj instanceof PendingIntent ? (PendingIntent) message.obj : null;
                report(new ConnectionResult(message.arg2, pendingIntent));
                return;
            }
            case 4:
                client.lastResult = new ConnectionResult(message.arg2);
                report(client.lastResult);
                return;
            case 5:
                report(client.lastResult != null ? client.lastResult : new ConnectionResult(8));
                return;
            case 6: {
                client.setState(5, null);
                BaseServiceClient.ConnectionCallbacks callbacks = client.connectionCallbacks;
                if (callbacks != null) {
                    callbacks.onConnectionSuspended(message.arg2);
                }
                BaseServiceClient.setStateIfCurrent(client, 5, 1, null);
                return;
            }
            case 2:
                if (!client.isConnected()) {
                    drop(message);
                    return;
                }
                // fall through: a connected client delivers the task
            case 1:
            case 7: {
                BaseTask task = (BaseTask) message.obj;
                Object result;
                synchronized (task) {
                    result = task.result;
                    if (task.done) {
                        Log.w("GmsClient", "Callback proxy " + task + " being reused. This is not safe.");
                    }
                }
                if (result != null) {
                    task.deliver();
                }
                synchronized (task) {
                    task.done = true;
                }
                unregister(task);
                return;
            }
            default:
                Log.wtf("GmsClient", "Don't know how to handle message: " + what, new Exception());
        }
    }
}
