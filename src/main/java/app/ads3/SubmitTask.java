package app.ads3;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Asks the connected cache service for the entry the query names and completes the future with
 * the entry (its flags, length and stream); on failure the future fails and the connection is released.
 */
public final class SubmitTask implements Runnable {
    public final SignalCallback callback;
    public final CacheServiceClient2 client;
    public final CacheQuery query;
    public final ResultListener future;

    public SubmitTask(SignalCallback callback, CacheServiceClient2 client, CacheQuery query, ResultListener future) {
        this.callback = callback;
        this.client = client;
        this.query = query;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            CacheServiceProxy proxy = (CacheServiceProxy) client.requireService();
            Parcel data = proxy.obtainParcel();
            ParcelUtil.writeParcelable(data, query);
            // Code 2 reads the entry with the extended call, code 1 with the older one.
            Parcel reply = proxy.transactAndReadParcel(data, client.isCacheEnabled() ? 2 : 1);
            SafeParcelFile entry = (SafeParcelFile) ParcelUtil.readParcelable(reply, SafeParcelFile.CREATOR);
            reply.recycle();
            if (!entry.hasDescriptor()) {
                throw new RuntimeException("No entry contents.");
            }
            future.set(entry);
        } catch (RemoteException | RuntimeException e) {
            AdLog.errorWithThrowable("Unable to obtain a cache service instance.", e);
            future.setException(e);
            ServiceHolder3.release(callback.holder);
        }
    }
}
