/*
 * Runnable that updates the event processor's cached key and cached event. When key is non-null it
 * builds an AppEvent from expiry, tag and key, then stores it under the value string.
 */
package app.measurement2;

public final class CacheWriteTask implements Runnable {
    public final String key;
    public final String tag;
    public final long expiry;
    public final String value;
    public final MeasurementService owner;

    @Override
    public final void run() {
        AppEvent event;
        if (key == null) {
            event = null;
        } else {
            event = new AppEvent(expiry, tag, key);
        }

        EventProcessor connection = owner.eventProcessor;
        // The local named key holds the value field, not the key field; that string becomes the
        // cached key.
        String key = this.value;

        // The deferred init runs before the cache fields change.
        connection.getEventStorage().runDeferredInit();

        if (event == null) {
            // Clearing happens only when no key is cached yet or the cached key matches; a
            // different cached key keeps its event untouched.
            if (connection.cachedKey == null || connection.cachedKey.equals(key)) {
                connection.cachedKey = key;
                connection.cachedEvent = null;
            }
            return;
        }
        if (connection.cachedKey != null) {
            connection.cachedKey.equals(key);
        }
        connection.cachedKey = key;
        connection.cachedEvent = event;
    }

    public CacheWriteTask(MeasurementService owner, String key, String value, String tag, long expiry) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.tag = tag;
        this.expiry = expiry;
    }
}
