/*
 * A Runnable whose type selects one of four jobs on a target object. Type 0 fires a debug long
 * press, type 1 drains a messenger client's queue, type 2 registers a flags listener with a
 * remotely loaded proxy, and any other type times out a pending show call. The target must be of
 * the class that its branch casts to. In the IPC branch, each queued request is moved to the
 * pending map and scheduled while the client lock is held, then sent after the lock is released.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.ipc.IpcMessenger;
import app.ipc.IpcRequest;
import app.ipc.MessageRunnable;
import app.ipc.MessengerIpcClient;
import app.ipc.ResourceLookup;
import app.ads3.AdLog;
import app.ads3.DynamiteLoader;
import app.ads3.FlagRetrieverProxy;
import app.ads3.FlagsCallback;
import app.ads3.LoaderException;
import app.ads3.ParcelUtil;
import app.ads3.ParseException;
import app.ads3.ScheduledTaskGroup;
import app.ads3.StartupTask;

public final class TaskRunner implements Runnable {
   public final int type;
    public final Object target;

@Override
    public final void run() {
      switch (this.type) {
         case 0:  {
         DebugGestureController controller = (DebugGestureController) (this.target);
            // State 4 makes handleMotionEvent ignore further events until the next first down.
            controller.gestureState = 4;
            controller.showDebugDialog();
            return;
         }


	 case 1: { // IPC pump loop — drain queue, send Messages, handle failures
          MessengerIpcClient mic = (MessengerIpcClient)this.target;
          while(true) {
             IpcRequest task;
             MessengerIpcClient self;
             Message msgReq;
             ResourceLookup tunnel;
             String key;
             synchronized(mic) {
                // The pump continues only while the client state is 2, and this is checked again
                // before each request.
                if(mic.state != 2) {
                   return;
                }
                // An empty queue hands control to finishIfIdle and ends the loop.
                if(mic.queue.isEmpty()) {
                   mic.finishIfIdle();
                   return;
                }
                task = (IpcRequest)mic.queue.poll();
                // The request is stored under its id before sending, so it can be found by that id
                // later.
                mic.pendingRequests.put(task.id, task);
                self = mic;
                // A MessageRunnable for this request is scheduled to run 30 seconds later.
                mic.contextHolder.executor
                      .schedule(new MessageRunnable(0, mic, task), 30L, TimeUnit.SECONDS);
             }
             // The request is formatted only when debug logging for this tag is enabled.
             if(Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                key = task.toString();
                int length = key.length();
                StringBuilder builder = new StringBuilder(8 + length);
                builder.append("Sending ");
                builder.append(key);
                key = builder.toString();
                Log.d("MessengerIpcClient", key);
            }
             Context ctx = self.contextHolder.appContext;
             Messenger tunnel_messenger = self.replyTo;
             // arg1 carries the request id and replyTo carries the client's own messenger; the
             // bundle adds the one-way flag, the calling package and the request data.
             msgReq = Message.obtain();
             msgReq.what = task.what;
             msgReq.arg1 = task.id;
             msgReq.replyTo = tunnel_messenger;
             Bundle wrapperBundle = new Bundle();
             wrapperBundle.putBoolean("oneWay", task.isOneWay());
             wrapperBundle.putString("pkg", ctx.getPackageName());
             wrapperBundle.putBundle("data", task.data);
             msgReq.setData(wrapperBundle);
             try {
                tunnel = self.lookup;
                Messenger directMessenger = (Messenger) tunnel.store;
                // A direct Messenger is preferred; otherwise the one held by the IpcMessenger is
                // used.
                if(directMessenger != null) {
                   directMessenger.send(msgReq);
                   continue;
                }
                IpcMessenger ipcMessenger = (IpcMessenger) tunnel.packageName;
                if(ipcMessenger == null) {
                   // This exception is not a RemoteException, so it leaves run instead of closing
                   // the client.
                   throw new IllegalStateException("Both messengers are null");
                }
                Messenger messenger = ipcMessenger.app;
                messenger.send(msgReq);
             } catch(RemoteException e) {
                // A failed send closes the client with code 2; the loop then checks the state
                // again before taking another request.
                self.closeWithError(2, e.getMessage());
                continue;
             }
             continue;
          }
         }


	case 2: { // register a flags listener with the flag retriever proxy
            StartupTask cmd = (StartupTask)(this.target);
            FlagsCallback listener = new FlagsCallback();
            Context ctx = cmd.context;
            FlagRetrieverProxy proxy;
            try {
               // Loading the remote module or instantiating the class can throw; any such failure
               // is logged and the listener is not registered.
               IBinder b_raw = DynamiteLoader.loadAdsModule(ctx)
                     .instantiate("com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
               if(b_raw == null) {
                  proxy = null;
               } else {
                  String DESCRIPTOR = "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy";
                  // A binder in the same process returns its local interface; a remote binder is
                  // wrapped in a new proxy.
                  IInterface iface = b_raw.queryLocalInterface(DESCRIPTOR);
                  if(iface instanceof FlagRetrieverProxy) {
                     proxy = (FlagRetrieverProxy)iface;
                  } else {
                     proxy = new FlagRetrieverProxy(b_raw);
                  }
               }
            } catch(Exception e) {
               LoaderException error = new LoaderException(e);
               AdLog.warn("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:"
                     .concat(String.valueOf(error.getMessage())));
               return;
            }
            if(proxy == null) {
               AdLog.warn("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
               return;
            }
            try {
               if(false) {
                  throw new RemoteException();
               }
               // The listener is written into the request parcel and sent as transaction 1, with
               // no reply read.
               Parcel p = proxy.obtainParcel();
               ParcelUtil.writeValue(p, listener);
               proxy.transactVoidAlt(p, 1);
               return;
            } catch(RemoteException e) {
               AdLog.warn("Error calling setFlagsAccessedBeforeInitializedListener: "
                     .concat(String.valueOf(e.getMessage())));
               return;
            }
         }
         default: {
         ScheduledTaskGroup timeout = (ScheduledTaskGroup) (this.target);
            // Under the group's lock, the group is cancelled with a ParseException and marked
            // finished.
            synchronized (timeout) {
               AdLog.error("Timeout waiting for show call succeed to be called.");
               timeout.cancel((Throwable)(new ParseException("Timeout for show call succeed.")));
               timeout.finished = true;
               return;
            }

         }
      }
   }

   public TaskRunner(int type, Object target) {
         this.type = type;
         this.target = target;
   }
}
