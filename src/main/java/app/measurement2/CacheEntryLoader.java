/*
 * Cache loader that, given a package name, asks the session manager whether that package is
 * pending and, if so, makes sure its session is held by the manager. It then returns the matching
 * entry from a snapshot of the manager's cache. A package that is not pending yields null.
 */
package app.measurement2;

import app.ads3.Preconditions;
import app.proto.SessionEntry;
import app.proto.SettingsMessage;
import cache.BaseCache;

import java.util.LinkedHashMap;

public final class CacheEntryLoader extends BaseCache {
    public final SessionManager sessionManager;

    public CacheEntryLoader(SessionManager sessionManager) {
        super(20);
        this.sessionManager = sessionManager;
    }

    @Override
    public Object load(Object key) {
        String packageName = (String) key;
        Preconditions.checkNotEmpty(packageName);
        SessionManager sessionManager = this.sessionManager;
        sessionManager.checkInitialized();

        Preconditions.checkNotEmpty(packageName);
        boolean pending = sessionManager.isPending(packageName);
        SessionEntry entry = null;
        // A session already present in the sessions map is passed back through putSession;
        // otherwise loadSession fetches it. Either way, the entry is then looked up in the
        // manager's cache.
        if (pending) {
            if (sessionManager.sessions.containsKey(packageName) && sessionManager.sessions.getOrDefault(packageName, null) != null) {
                SettingsMessage loadedSession = (SettingsMessage) sessionManager.sessions.getOrDefault(packageName, null);
                sessionManager.putSession(packageName, loadedSession);
            } else {
                sessionManager.loadSession(packageName);
            }
            BaseCache baseCache = sessionManager.cache;
            LinkedHashMap map;
            // The values are copied while the cache's lock is held, so the lookup reads a
            // consistent snapshot rather than the live map; a key missing from it gives null.
            synchronized (baseCache) {
                map = new LinkedHashMap(baseCache.values);
            }
            entry = (SessionEntry) map.get(packageName);
        }
        return entry;
    }
}
