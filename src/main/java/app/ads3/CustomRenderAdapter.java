/*
 * Multipurpose callback whose behaviour depends on which interface method is called and, for
 * get(), on the type code. accept() passes a pending item's kind, payload and throwable to a
 * LogListener. run() records an analytics event. apply() builds a child evaluation context with
 * one variable bound and marked. get() with type 3 reads a string through a content provider
 * behind a process-wide cache; any other type applies a session-status Bundle to a PackRegistry,
 * either updating a known session or registering a new one. The first and second fields hold the
 * two arguments that each path casts to the types it expects.
 */
package app.ads3;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.proto.CacheObserver;
import app.proto.EvalContext;
import app.proto.ProtoCallback;
import app.proto.ProviderArgs;
import app.proto.ProviderCache;
import app.proto.Value;
import keys.BundleKeys;
import oblanex.EnabledFlag;
import oblanex.PackCallbacks;
import oblanex.PackInfo;
import oblanex.PackMetadata;
import oblanex.PackRegistry;
import oblanex.PackSpan;
import oblanex.ResultSupplier;
import oblanex.SessionDeleteTask;
import app.util2.AdDebugLogger;

public final class CustomRenderAdapter implements ThrowingRunnable, Callback2, ProtoCallback, ResultSupplier {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object obj) {
        PendingItem pendingItem = (PendingItem) this.first;
        Throwable th = (Throwable) this.second;
        LogListener logListener = (LogListener) obj;
        // The kind must be a TaskKey, or this cast throws.
        TaskKey taskKey = (TaskKey) pendingItem.kind;
        String str = pendingItem.payload;
        logListener.log(taskKey, str, th);
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 3: {
                ProviderArgs providerArgs = (ProviderArgs) this.first;
                String str = (String) this.second;
                ContentResolver contentResolver = providerArgs.context.getContentResolver();
                Uri uri = ProviderCache.uri;
                Object token;
                // Every ProviderCache field is guarded by the class lock, and the provider query
                // below runs outside that lock, so the lock is not held while the query runs.
                synchronized (ProviderCache.class) {
                    // The first call creates the cache and registers a CacheObserver on the URI
                    // and its descendants. A later call clears every cache and swaps in a fresh
                    // token if the dirty flag was set in the meantime.
                    if (ProviderCache.cache == null) {
                        ProviderCache.dirty.set(false);
                        ProviderCache.cache = new HashMap();
                        ProviderCache.token = new Object();
                        contentResolver.registerContentObserver(ProviderCache.uri, true, new CacheObserver());
                    } else if (ProviderCache.dirty.getAndSet(false)) {
                        ProviderCache.cache.clear();
                        ProviderCache.nameCache.clear();
                        ProviderCache.indexCache.clear();
                        ProviderCache.lookupCache.clear();
                        ProviderCache.lookupKeys.clear();
                        ProviderCache.token = new Object();
                    }
                    // The token taken here identifies the current cache generation; a reset during
                    // the query replaces it.
                    token = ProviderCache.token;
                    // A key that is already stored returns its cached value without a query,
                    // including a cached null for a key the provider lacked.
                    if (ProviderCache.cache.containsKey(str)) {
                        String str2 = (String) ProviderCache.cache.get(str);
                        return str2 != null ? str2 : null;
                    }
                    int length = ProviderCache.columns.length;
                }
                // The key is passed as the only selection argument, and column 1 of the first row
                // holds the value.
                Cursor cursorQuery = contentResolver.query(ProviderCache.uri, null, null, new String[]{str}, null);
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst()) {
                            String string = cursorQuery.getString(1);
                            if (string != null && string.equals(null)) {
                                string = null;
                            }
                            // Only cache the value if the cache was not reset in the meantime.
                            synchronized (ProviderCache.class) {
                                if (token == ProviderCache.token) {
                                    ProviderCache.cache.put(str, string);
                                }
                            }
                            if (string != null) {
                                return string;
                            }
                        } else {
                            // An empty result is cached as null, so later lookups of this key skip
                            // the query.
                            synchronized (ProviderCache.class) {
                                if (token == ProviderCache.token) {
                                    ProviderCache.cache.put(str, null);
                                }
                            }
                        }
                    } finally {
                        // The cursor is closed on every path, including the early return of a
                        // found value.
                        cursorQuery.close();
                    }
                }
                // A null cursor, a missing row and a null value all lead to this null.
                return null;
            }
            // Any type other than 3 applies a session-update Bundle to the registry.
            default: {
                PackRegistry packRegistry = (PackRegistry) this.first;
                Bundle bundle = (Bundle) this.second;
                packRegistry.getClass();
                // A session id of 0 returns false; every other path returns true.
                int i = bundle.getInt("session_id");
                if (i == 0) {
                    return false;
                }
                // For a known session, the new status is applied only when the move from the old
                // status is not reported as invalid.
                if (packRegistry.sessions.containsKey(Integer.valueOf(i))) {
                    PackSpan span = packRegistry.getSpan(i);
                    // Per-pack values are read from keys built from a field name plus the pack
                    // name; per-slice values also add the slice name.
                    int newStatus = bundle.getInt(BundleKeys.joinTwoWithColon("status", span.pack.packName));
                    PackInfo packInfo = span.pack;
                    int oldStatus = packInfo.status;
                    if (!AdDebugLogger.isInvalidTransition(oldStatus, newStatus)) {
                        packInfo.status = newStatus;
                        // Statuses 4, 5 and 6 end the session: it is scheduled for deletion and
                        // its pack name is passed to packCleaner.clean.
                        boolean finished = newStatus == 5 || newStatus == 6 || newStatus == 4;
                        if (finished) {
                            packRegistry.scheduleSessionDelete(new SessionDeleteTask(packRegistry, i));
                            packRegistry.packCleaner.clean(span.pack.packName);
                        } else {
                            // Otherwise, for each slice, the module at index j is marked enabled
                            // when chunk intent j is non-null and has data; modules must have at
                            // least as many entries as intents, or get(j) throws.
                            for (PackMetadata entry : (List<PackMetadata>) packInfo.entries) {
                                List<Intent> intents = bundle.getParcelableArrayList(BundleKeys.joinThreeWithColon("chunk_intents", span.pack.packName, entry.name));
                                if (intents != null) {
                                    for (int j = 0; j < intents.size(); j++) {
                                        if (intents.get(j) != null && intents.get(j).getData() != null) {
                                            ((EnabledFlag) entry.modules.get(j)).enabled = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // For a rejected transition the stored status is kept and its callback is
                        // replayed: 4 reports the package status, 5 a failure and 6 the ready
                        // pack; other statuses notify nothing.
                        PackRegistry.logger.log("Found stale update for session %s with status %d.", Integer.valueOf(i), Integer.valueOf(oldStatus));
                        PackInfo packInfo2 = span.pack;
                        String packName = packInfo2.packName;
                        int status = packInfo2.status;
                        if (status == 4) {
                            ((PackCallbacks) packRegistry.callbackProvider.get()).onPackageStatus(i, packName);
                        } else if (status == 5) {
                            ((PackCallbacks) packRegistry.callbackProvider.get()).onFailure(i);
                        } else if (status == 6) {
                            ((PackCallbacks) packRegistry.callbackProvider.get()).onPackagesReady(Arrays.asList(packName));
                        }
                    }
                } else {
                    // For an unknown session, a PackInfo is built from the Bundle and registered
                    // under the session id.
                    String packName = PackRegistry.packNameFor(bundle);
                    long version = bundle.getLong(BundleKeys.joinTwoWithColon("pack_version", packName));
                    String versionTag = bundle.getString(BundleKeys.joinTwoWithColon("pack_version_tag", packName), "");
                    int status = bundle.getInt(BundleKeys.joinTwoWithColon("status", packName));
                    long totalBytes = bundle.getLong(BundleKeys.joinTwoWithColon("total_bytes_to_download", packName));
                    List<String> sliceIds = bundle.getStringArrayList(BundleKeys.joinTwoWithColon("slice_ids", packName));
                    // A missing slice list or intent list is treated as empty, so a slice with no
                    // intents gets an empty flag list.
                    if (sliceIds == null) {
                        sliceIds = Collections.emptyList();
                    }
                    ArrayList entries = new ArrayList();
                    for (String sliceId : sliceIds) {
                        List<Intent> intents = bundle.getParcelableArrayList(BundleKeys.joinThreeWithColon("chunk_intents", packName, sliceId));
                        ArrayList flags = new ArrayList();
                        if (intents == null) {
                            intents = Collections.emptyList();
                        }
                        Iterator<Intent> it = intents.iterator();
                        while (it.hasNext()) {
                            // One EnabledFlag is made per intent, set to true when that intent is
                            // non-null.
                            flags.add(new EnabledFlag(it.next() != null));
                        }
                        String hash = bundle.getString(BundleKeys.joinThreeWithColon("uncompressed_hash_sha256", packName, sliceId));
                        long size = bundle.getLong(BundleKeys.joinThreeWithColon("uncompressed_size", packName, sliceId));
                        int patchFormat = bundle.getInt(BundleKeys.joinThreeWithColon("patch_format", packName, sliceId), 0);
                        PackMetadata metadata;
                        // A non-zero patch format is stored with 0 in the compression slot. Only
                        // when the patch format is 0 is compression_format read, defaulting to 0.
                        // For example, patch 2 gives compression 0 and patch 2, while patch 0 with
                        // compression 1 gives compression 1 and patch 0.
                        if (patchFormat != 0) {
                            metadata = new PackMetadata(sliceId, hash, size, flags, 0, patchFormat);
                        } else {
                            metadata = new PackMetadata(sliceId, hash, size, flags, bundle.getInt(BundleKeys.joinThreeWithColon("compression_format", packName, sliceId), 0), 0);
                        }
                        entries.add(metadata);
                    }
                    PackInfo packInfo3 = new PackInfo(packName, version, status, totalBytes, entries, versionTag);
                    // The new span also stores the app version code read from the Bundle.
                    PackSpan packSpan = new PackSpan(i, bundle.getInt("app_version_code"), packInfo3);
                    packRegistry.sessions.put(Integer.valueOf(i), packSpan);
                }
                return true;
            }
        }
    }

    @Override
    public final void run() {
        PendingAnalytics pendingAnalytics = (PendingAnalytics) this.first;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.second;
        // The event is recorded on whichever thread runs this runnable.
        pendingAnalytics.analytics.record(analyticsEvent);
    }

    /**
     * type selects the get() path (3 or any other value); first and second are the arguments cast
     * by whichever method is called.
     */
    public CustomRenderAdapter(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final EvalContext apply(Value value) {
        // A child context is used, so the parent is left unchanged; the value is bound under the
        // name, and the name is then marked TRUE in the child's variables map.
        EvalContext evalContextChild = ((EvalContext) this.first).child();
        String str = (String) this.second;
        evalContextChild.setValue(str, value);
        ((Map) evalContextChild.variables).put(str, Boolean.TRUE);
        return evalContextChild;
    }
}
