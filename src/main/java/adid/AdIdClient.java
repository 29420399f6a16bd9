package adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;

import app.parcel2.ParcelFormatException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from the Play services id service. Without that service the call
 * fails with ParcelFormatException (Play services not available).
 */
public final class AdIdClient {
    private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private AdIdClient() {
    }

    /** The advertising id and whether the user limits ad tracking. */
    public static final class Info {
        public final String id;
        public final boolean limitTracking;

        public Info(String id, boolean limitTracking) {
            this.id = id;
            this.limitTracking = limitTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitTracking;
        }
    }

    /** Binds to the id service and asks it; must not run on the main thread. */
    public static Info getInfo(Context context) throws IOException, ParcelFormatException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            throw new IOException(e);
        }
        if (!bound) {
            // Play services is missing or disabled.
            context.unbindService(connection);
            throw new ParcelFormatException();
        }
        try {
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Timed out waiting for the service connection");
            }
            return new Info(readId(binder), readLimitTracking(binder));
        } catch (InterruptedException | RemoteException e) {
            throw new IOException(e);
        } finally {
            context.unbindService(connection);
        }
    }

    /** Whether the advertising id is the zeroed id that turns ad debug logging on. */
    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, ParcelFormatException {
        return "00000000-0000-0000-0000-000000000000".equals(getInfo(context).getId());
    }

    private static String readId(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static boolean readLimitTracking(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
