/*
 * Caches key/value string flags read from a content provider URI, with one shared instance per
 * URI. getInstance creates an instance on first use, and the constructor registers a content
 * observer on the URI. getFlagMap loads the map lazily through FlagLoader under double-checked
 * locking and stores it in the volatile flagMap, and getValue looks keys up in that map.
 * clearInstances unregisters the observer of every cached instance and empties the registry.
 */
package app.proto;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import collection.TimestampMap;
import app.loaders.FlagLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ContentProviderFlagCache implements SessionStarter {
    /**
     * Registry keyed by URI; getInstance and clearInstances both synchronize on the class, so
     * registry access is serialized.
     */
    public static final TimestampMap CACHES = new TimestampMap();
    public static final String[] PROJECTION = {"key", "value"};
    public final Runnable onChange;
    public final ArrayList registeredListeners;
    public final ContentResolver resolver;
    public final Uri uri;
    public final FlagContentObserver observer = new FlagContentObserver(this);
    public final Object lock = new Object();
    /**
     * Null until a load succeeds. A failed load also leaves it null, so every later getFlagMap
     * call tries the load again.
     */
    public volatile Map flagMap = null;

    public ContentProviderFlagCache(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        this.registeredListeners = new ArrayList();
        // These getClass calls throw NullPointerException for a null resolver or URI before any
        // observer is registered.
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        // Registration happens during construction, so an instance watches the URI from creation
        // until clearInstances unregisters it.
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    public static ContentProviderFlagCache getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ContentProviderFlagCache contentProviderFlagCache;
        synchronized (ContentProviderFlagCache.class) {
            TimestampMap timestampMap = CACHES;
            ContentProviderFlagCache contentProviderFlagCache2 = (ContentProviderFlagCache) timestampMap.getOrDefault(uri, null);
            if (contentProviderFlagCache2 == null) {
                try {
                    // If construction throws SecurityException, the local variable stays null and
                    // getInstance returns null to its caller.
                    contentProviderFlagCache2 = new ContentProviderFlagCache(contentResolver, uri, runnable);
                    try {
                        // If storing throws, the new instance is still returned but is not cached,
                        // so the next call for this URI builds another one.
                        timestampMap.put(uri, contentProviderFlagCache2);
                    } catch (SecurityException unused) {
                    }
                } catch (SecurityException unused2) {
                }
            }
            contentProviderFlagCache = contentProviderFlagCache2;
        }
        return contentProviderFlagCache;
    }

    public static synchronized void clearInstances() {
        // Each observer is unregistered before the registry is cleared, so dropped instances stop
        // receiving change notifications.
        for (ContentProviderFlagCache contentProviderFlagCache : (Iterable<ContentProviderFlagCache>) (Iterable) CACHES.values()) {
            contentProviderFlagCache.resolver.unregisterContentObserver(contentProviderFlagCache.observer);
        }
        CACHES.clear();
    }

    public final Map getFlagMap() {
        Map map = this.flagMap;
        if (map == null) {
            // The second read under the lock means only one thread runs the load, and threads that
            // were waiting pick up the map it stored.
            synchronized (this.lock) {
                map = this.flagMap;
                if (map == null) {
                    // Disk reads are allowed for the duration of the load, and the finally block
                    // restores the caller's StrictMode policy even if the load fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        FlagLoader flagLoader = new FlagLoader(this);
                        Object loaded;
                        try {
                            loaded = flagLoader.load();
                        } catch (SecurityException unused) {
                            // Retry with the caller's identity cleared.
                            long clearCallingIdentity = Binder.clearCallingIdentity();
                            // Calling identity is restored even if this retry throws; a second
                            // SecurityException reaches the outer catch.
                            try {
                                loaded = flagLoader.load();
                            } finally {
                                Binder.restoreCallingIdentity(clearCallingIdentity);
                            }
                        }
                        map = (Map) loaded;
                    } catch (SecurityException | SQLiteException | IllegalStateException unused2) {
                        // After a load failure, map stays null and the caller gets an empty map.
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.flagMap = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        // Callers never receive null: an unloaded or failed map comes back as an empty map.
        return Collections.emptyMap();
    }

    @Override // app.proto.SessionStarter
    public final Object getValue(String str) {
        // Casts the stored value to String; a key that is not present returns null.
        return (String) getFlagMap().get(str);
    }
}
