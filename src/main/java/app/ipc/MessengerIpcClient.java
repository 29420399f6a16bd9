package app.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * One connection to the service that answers IpcRequests. state: 0 new, 1 binding, 2 connected,
 * 3 unbinding, 4 closed. Requests wait in queue until the connection is up; sent ones wait in
 * pendingRequests, by id, for their reply.
 */
public final class MessengerIpcClient implements ServiceConnection {
    public int state = 0;
    /** Set while bindService holds this connection, so that only a bound one is unbound. */
    public boolean bound;
    public final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), this::handleResponse));
    public ResourceLookup lookup;
    public final Queue<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public final MessengerIpcClient2 contextHolder;

    public MessengerIpcClient(MessengerIpcClient2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    /**
     * Queues the request, binding to the service first if this connection is new. A connection
     * that is closing or closed refuses it with false.
     */
    public final synchronized boolean add(IpcRequest request) {
        switch (state) {
            case 0:
                queue.add(request);
                state = 1;
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
                try {
                    bound = contextHolder.appContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
                } catch (SecurityException e) {
                    bound = false;
                }
                if (!bound) {
                    contextHolder.appContext.unbindService(this);
                    closeWithError(0, "Unable to bind to service");
                } else {
                    contextHolder.executor.schedule(new TaskRunner(0, this), 30L, TimeUnit.SECONDS);
                }
                return true;
            case 1:
                queue.add(request);
                return true;
            case 2:
                queue.add(request);
                contextHolder.executor.execute(new app.ads2.TaskRunner(1, this));
                return true;
            default:
                return false;
        }
    }

    /**
     * Fails every queued and pending request with the message and closes the connection.
     */
    public final synchronized void closeWithError(int code, String message) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Disconnected: " + code + " " + message);
        }
        if (state == 1 || state == 2) {
            state = 4;
            unbind();
            RequestException failure = new RequestException(message, null);
            for (IpcRequest request : queue) {
                request.fail(failure);
            }
            queue.clear();
            for (int i = 0; i < pendingRequests.size(); i++) {
                pendingRequests.valueAt(i).fail(failure);
            }
            pendingRequests.clear();
        } else if (state == 3) {
            state = 4;
        } else if (state == 0) {
            throw new IllegalStateException("Closed before connecting");
        }
    }

    /**
     * Unbinds once nothing is queued or waiting for a reply.
     */
    public final synchronized void finishIfIdle() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
            unbind();
        }
    }

    private void unbind() {
        if (bound) {
            bound = false;
            contextHolder.appContext.unbindService(this);
        }
    }

    /**
     * A reply carries its request id in arg1; an unknown id is logged and dropped.
     */
    public final boolean handleResponse(Message message) {
        int id = message.arg1;
        IpcRequest request;
        synchronized (this) {
            request = pendingRequests.get(id);
            if (request == null) {
                Log.w("MessengerIpcClient", "Received response for unknown request: " + id);
                return true;
            }
            pendingRequests.remove(id);
            finishIfIdle();
        }
        Bundle data = message.getData();
        request.handleResponse(data);
        return true;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        contextHolder.executor.execute(new DispatchRunnable(0, this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        contextHolder.executor.execute(new app.ads2.TaskRunnable(1, this));
    }
}
