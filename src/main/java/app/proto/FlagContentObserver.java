package app.proto;

import android.database.ContentObserver;

/**
 * Drops a flag cache's map when its provider reports a change, so the next read loads it again.
 */
public final class FlagContentObserver extends ContentObserver {
    public final ContentProviderFlagCache cache;

    public FlagContentObserver(ContentProviderFlagCache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        synchronized (cache.lock) {
            cache.flagMap = null;
            if (cache.onChange != null) {
                cache.onChange.run();
            }
        }
    }
}
