/*
 * Serves several unrelated callback roles, each reading the two stored objects, first and second,
 * through the casts that role expects. onComplete drops a completion source from a registry under
 * its lock. convert buffers an offline ping row and then registers an observer with the ad
 * service. encode and getEncodeStrategy adapt a bitmap encoder to drawable resources. get creates
 * an item from an index. Only onSuccess and onFailure switch on kind, so each instance must be
 * built with objects that fit the role it is used in, or a ClassCastException follows.
 */
package app.ads3;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;

import java.io.File;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import app.dynamic.ObjectWrapper;

public final class DelegatingCallback3 implements ResourceEncoder, ValueSupplier6, Callback3, JsonConverter3, app.tasks.OnCompleteListener, Listener2 {
    /**
     * Chooses the branch in onSuccess and onFailure: 3 pings impression URLs, and in onSuccess
     * every other value removes a script handler.
     */
    public final int kind;
    /**
     * Meaning depends on the role, for example a registry, a bitmap pool, an index holder or a
     * string passed to buildUrls.
     */
    public final Object first;
    public final Object second;

    @Override // app.tasks.OnCompleteListener
    public final void onComplete(app.tasks.Task2 task2) {
        PendingTaskRegistry registry = (PendingTaskRegistry) this.first;
        app.tasks.TaskCompletionSource taskCompletionSource = (app.tasks.TaskCompletionSource) this.second;
        // Synchronizing on the registry's lock keeps this removal from overlapping other code that
        // guards pendingSources with the same lock.
        synchronized (registry.lock) {
            registry.pendingSources.remove(taskCompletionSource);
        }
    }

    @Override // app.ads3.JsonConverter3
    public final Object convert(Object obj) {
        AdBridge2 adBridge2 = (AdBridge2) this.first;
        EventRecord offlinePing = (EventRecord) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Throws NullPointerException before any write if adBridge2 is null.
        adBridge2.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(offlinePing.timestamp));
        contentValues.put("gws_query_id", offlinePing.gwsQueryId);
        contentValues.put("url", (String) offlinePing.url);
        // eventState is stored one lower, so a state of 1 is written as 0.
        contentValues.put("event_state", Integer.valueOf(offlinePing.eventState - 1));
        // The row is written before the service lookup, so it stays buffered even when no ad
        // service is found below.
        sQLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        app.ads2.MainThread mainThread = app.core.ServiceLocator.instance.cacheManager;
        app.ads2.AdServiceInterface adService = app.ads2.MainThread.getAdService(adBridge2.context);
        // With no service the ping stays in the table and nothing is scheduled.
        if (adService == null) {
            return null;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Context context = adBridge2.context;
            // The context is wrapped so it can be passed through the service interface.
            adService.setObserver(new app.dynamic.ObjectWrapper2<>(context));
            return null;
        } catch (RemoteException e) {
            app.ads2.AdsLog.logError("Failed to schedule offline ping sender.", e);
            return null;
        }
    }

    @Override // ResourceEncoder
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        Resource resource = (Resource) obj;
        Object obj2 = this.second;
        BitmapPool bitmapPool = (BitmapPool) this.first;
        // The drawable's bitmap is rewrapped as a pool-backed BitmapResource so the encoder held
        // in second can write it; the resource must hold a BitmapDrawable.
        return ((ResourceEncoder) obj2).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), bitmapPool), file, options);
    }

    @Override // app.ads3.Listener2
    public final void accept(Object obj) {
        PlayerEvents playerEvents = (PlayerEvents) obj;
    }

    @Override // app.ads3.Callback3
    public final void onFailure(Throwable th2) {
        // Only kind 3 reacts to failure: it still pings the impression URLs, passing null in place
        // of a success value.
        switch (this.kind) {
            case 3:
                AppServiceImpl adSession = (AppServiceImpl) this.second;
                adSession.urlPinger.logAll(adSession.urlBuilder.buildUrls(adSession.adResponse, adSession.adConfig, false, (String) this.first, null, adSession.adConfig.impressionUrls));
                return;
            default:
                return;
        }
    }

    @Override // app.ads3.Callback3
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 3:
                String str = (String) obj;
                AppServiceImpl adSession = (AppServiceImpl) this.second;
                // Same URL build as onFailure, but with the returned string filled in.
                adSession.urlPinger.logAll(adSession.urlBuilder.buildUrls(adSession.adResponse, adSession.adConfig, false, (String) this.first, str, adSession.adConfig.impressionUrls));
                return;
            // Every other kind treats the result as a web view and detaches the handler named by
            // first.
            default:
                ((AdWebView) obj).removeScriptHandler((String) this.first, (EventListener2) this.second);
                return;
        }
    }

    /**
     * Kind 4: first is the handler name, second the listener that onSuccess removes.
     */
    public DelegatingCallback3(String str, EventListener2 eventListener2) {
        this.kind = 4;
        this.first = str;
        this.second = eventListener2;
    }

    /**
     * Kind 3: first holds the string passed to buildUrls, second the session whose pinger sends
     * the URLs.
     */
    public DelegatingCallback3(AppServiceImpl adSession, String str) {
        this.kind = 3;
        this.second = adSession;
        this.first = str;
    }

    /**
     * Kind 7 stores the key in first and the string in second.
     */
    public DelegatingCallback3(SnapshotKey eventContext, String str) {
        this.kind = 7;
        this.first = eventContext;
        this.second = str;
    }

    @Override // ResourceEncoder
    public final EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // Delegates to the wrapped encoder, so the strategy matches the encoder that does the
        // writing.
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    @Override // app.ads3.ValueSupplier6
    public final Object get() {
        IndexHolder indexHolder = (IndexHolder) this.first;
        // The index is read at call time, so successive calls may create different items.
        int i = indexHolder.index;
        return ((IndexedCreator) this.second).create(i);
    }

    /**
     * Lets the caller pick kind and both objects for any role.
     */
    public DelegatingCallback3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
