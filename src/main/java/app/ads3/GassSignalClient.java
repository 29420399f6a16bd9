/*
 * Connects to a remote service on its own handler thread, asks once for a signal for a package and
 * session, and delivers the answer through responseQueue. The constructor starts the thread and
 * begins connecting; onConnected2 then makes one binder call, parses the reply and queues the
 * signal. A failed call, a suspension or a failed connection queues the fallback from
 * buildSignalRequest instead. After a call on a live proxy, whether it succeeds or fails, the
 * client disconnects and its thread quits; a consumer takes the result from the queue.
 */
package app.ads3;

import app.parcel2.ConnectionResult;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassSignalClient implements app.signin.auth.BaseServiceClient.ConnectionCallbacks, app.signin.auth.BaseServiceClient.ConnectionFailedListener {

    public final String packageName;

    public final HandlerThread handlerThread;

    public final GassServiceClient gassClient;

    /**
     * Unbounded, so put never waits for space.
     */
    public final LinkedBlockingQueue responseQueue;
    public final String sessionId;

    public GassSignalClient(Context context, String str, String str2) {
        this.packageName = str;
        this.sessionId = str2;
        // The thread's looper drives the client callbacks, so they run off the caller's thread.
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.gassClient = new GassServiceClient(context, handlerThread.getLooper(), this, this, 9200000);
        // The queue exists before connect, so no callback can find it null.
        this.responseQueue = new LinkedBlockingQueue();
        this.gassClient.connect();
    }

    public static ProtoWriter buildSignalRequest() {
        Builder builder = ProtoWriter.newBuilder();
        // Fallback signal with a fixed timestamp, queued whenever a real signal cannot be fetched.
        builder.setTimestamp(32768L);
        return (ProtoWriter) builder.build();
    }

    public final void disconnectGmsClient() {
        app.signin.auth.BaseServiceClient baseServiceClient = this.gassClient;
        if (baseServiceClient != null) {
            // Disconnects only while connected or connecting, so repeated calls do nothing once
            // the link is down.
            if (baseServiceClient.isConnected() || this.gassClient.isConnecting()) {
                this.gassClient.disconnect();
            }
        }
    }

    @Override // app.signin.auth.BaseServiceClient.ConnectionCallbacks
    public final void onConnected2() {
        RemoteProxy remoteProxy;
        try {
            remoteProxy = (GassServiceProxy) this.gassClient.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
            remoteProxy = null;
        }
        if (remoteProxy != null) {
            try {
                GassRequestParcel request = new GassRequestParcel(1, this.packageName, this.sessionId);
                Parcel parcelObtainParcel = remoteProxy.obtainParcel();
                ParcelUtil.writeParcelable(parcelObtainParcel, request);
                // Transaction code 1; the reply parcel is recycled once the response has been read
                // from it.
                Parcel parcelTransactAndReadParcelAlt = remoteProxy.transactAndReadParcelAlt(parcelObtainParcel, 1);
                GassResponseParcel response = (GassResponseParcel) ParcelUtil.readParcelable(parcelTransactAndReadParcelAlt, GassResponseParcel.CREATOR);
                parcelTransactAndReadParcelAlt.recycle();
                // The reply may carry only raw bytes; they are parsed once and then cleared, so
                // the parsed signal is the only copy kept.
                if (response.signal == null) {
                    try {
                        response.signal = ProtoWriter.parseFrom(response.signalBytes, SessionRegistry.getInstance());
                        response.signalBytes = null;
                    } catch (ProtoParseException | NullPointerException e) {
                        // Parse failures become IllegalStateException, which the outer catch turns
                        // into the fallback signal.
                        throw new IllegalStateException(e);
                    }
                }
                response.verify();
                ProtoWriter signal = response.signal;
                this.responseQueue.put(signal);
            } catch (Throwable th2) {
                try {
                    this.responseQueue.put(buildSignalRequest());
                } catch (InterruptedException unused2) {
                } catch (Throwable th3) {
                    // If even the fallback put fails with anything but interruption, the client
                    // cleans up before rethrowing.
                    disconnectGmsClient();
                    this.handlerThread.quit();
                    throw th3;
                }
            }
            // Reached after the signal or the fallback has been queued, releasing the connection
            // and ending the thread.
            disconnectGmsClient();
            this.handlerThread.quit();
        }
    }

    @Override // app.signin.auth.BaseServiceClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        try {
            // Queues the fallback so a waiting consumer still gets an entry; an interrupted put is
            // ignored.
            this.responseQueue.put(buildSignalRequest());
        } catch (InterruptedException unused) {
        }
    }

    @Override // app.signin.auth.BaseServiceClient.ConnectionFailedListener
    public final void onConnectionFailed(app.parcel2.ConnectionResult connectionResult) {
        try {
            // A failed connection also yields the fallback signal.
            this.responseQueue.put(buildSignalRequest());
        } catch (InterruptedException unused) {
        }
    }

}
