/*
 * Keeps a binder connection to a cache service and sends blocking cache queries over it.
 * initialize stores the application context once and, depending on two flags, binds at once or
 * registers a config listener holding this client; bind builds the connection with callback and
 * failure listeners that also hold this client. getLongValue and getCacheEntry marshal a
 * CacheQuery into a Parcel and call the bound service, falling back to -2 or an empty
 * SafeParcelFile when nothing is bound or the call fails. disconnect tears the connection down,
 * and every step that touches connection, service or context holds the same lock.
 */
package app.ads3;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.ScheduledFuture;

import javax.annotation.concurrent.GuardedBy;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.TaskRunnable;

public final class CacheServiceClient {
  public final TaskRunnable callbackHandler = new TaskRunnable(3, this);
  @GuardedBy("lock")
  public CacheServiceClient2 connection;
  @GuardedBy("lock")
  public Context appContext;
  public ScheduledFuture recoveryTask = null;
  @GuardedBy("lock")
  public CacheServiceProxy service;
  /**
   * Guards connection, appContext and service; each method that reads or writes them holds it.
   */
  public final Object lock = new Object();
  /** The stages, key source and callback executor of SEPARATE_URL_GENERATION's cache key; nothing assigns them. */
  public BaseLoader taskGraph;
  public CacheKeySource keySource;
  public java.util.concurrent.Executor callbackExecutor;

  /**
   * The client is only disconnected when it reports connected or requires Google Play services,
   * but connection and service are cleared either way, so a later bind can build a fresh client.
   */
  public static void disconnect(CacheServiceClient client) {
    synchronized (client.lock) {
      if (client.connection == null) {
        return;
      }

      if (client.connection.isConnected() || client.connection.requiresGooglePlayServices()) {
        client.connection.disconnect();
      }

      client.connection = null;
      client.service = null;
      // Pushes any binder commands this thread still has queued out to the driver once the
      // teardown is done.
      Binder.flushPendingCommands();
    }
  }

  /**
   * Sends the query as transaction code 3 and reads one long from the reply; -2 comes back when no
   * service is bound, when the connection reports caching disabled, or when the remote call
   * throws.
   */
  public final long getLongValue(CacheQuery query) {
    synchronized (lock) {
      if (this.service != null) {
        if (connection.isCacheEnabled()) {
          try {
            CacheServiceProxy proxy = this.service;
            Parcel data = proxy.obtainParcel();
            ParcelUtil.writeParcelable(data, query);
            Parcel reply = proxy.transact(data, 3);
            long value = reply.readLong();
            // The reply is recycled only after the long has been read from it.
            reply.recycle();
            return value;
          } catch (RemoteException e) {
            AdLog.errorWithThrowable("Unable to call into cache service.", e);
            return -2L;
          }
        }
        return -2L;
      }
    }
    return -2L;
  }

  /**
   * Uses transaction code 2 when the connection reports caching enabled and code 1 otherwise; both
   * read a SafeParcelFile from the reply, and an unbound service or a RemoteException yields a new
   * empty SafeParcelFile.
   */
  public final SafeParcelFile getCacheEntry(CacheQuery query) {
    synchronized (lock) {
      if (this.service == null) {
        return new SafeParcelFile();
      }
      try {
        if (connection.isCacheEnabled()) {
          CacheServiceProxy proxy = this.service;
          Parcel data = proxy.obtainParcel();
          ParcelUtil.writeParcelable(data, query);
          Parcel reply = proxy.transact(data, 2);
          SafeParcelFile file = (SafeParcelFile) ParcelUtil.readParcelable(reply, SafeParcelFile.CREATOR);
          reply.recycle();
          return file;
        }
        CacheServiceProxy proxy = this.service;
        Parcel data = proxy.obtainParcel();
        ParcelUtil.writeParcelable(data, query);
        Parcel reply = proxy.transact(data, 1);
        SafeParcelFile file = (SafeParcelFile) ParcelUtil.readParcelable(reply, SafeParcelFile.CREATOR);
        reply.recycle();
        return file;
      } catch (RemoteException e) {
        AdLog.errorWithThrowable("Unable to call into cache service.", e);
        return new SafeParcelFile();
      }
    }
  }

  /**
   * Returns early until initialize has stored a context, and whenever a connection already exists,
   * so repeated calls create at most one client.
   */
  public final void bind() {
    synchronized (lock) {
      if (appContext == null || connection != null) {
        return;
      }
      CacheServiceCallback callback = new CacheServiceCallback(this);
      ConnectionFailureListener failureListener = new ConnectionFailureListener(this);
      CacheServiceClient2 client;
      // The object monitor is taken inside lock here; any code holding both must take them in this
      // same order.
      synchronized (this) {
        client = new CacheServiceClient2(appContext, ServiceLocator.instance.preferences.get(), callback, failureListener);
      }
      // Stored before connect() runs, so a bind reached during connect on this thread finds a
      // connection and returns.
      connection = client;
      client.connect();
    }
  }

  /**
   * Null contexts are ignored, and only the first non-null call takes effect; the application
   * context is kept instead of the caller's context.
   */
  public final void initialize(Context context) {
    if (context == null) {
      return;
    }
    synchronized (this.lock) {
      if (this.appContext != null) {
        return;
      }

      this.appContext = context.getApplicationContext();
      // cacheBindOnInit wins; cacheBindOnConfig is only consulted when it is false, and with both
      // false nothing binds here.
      if ((Boolean) AdsServices.INSTANCE.rpService.get(Flags.cacheBindOnInit)) {
        this.bind();
      } else if ((Boolean) AdsServices.INSTANCE.rpService.get(Flags.cacheBindOnConfig)) {
        ServiceLocator.instance.config.addListener(new CacheBindListener(this));
      }
    }
  }
}
