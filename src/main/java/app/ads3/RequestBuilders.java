package app.ads3;

import android.content.Context;
import android.os.SystemClock;

/**
 * The RequestBuilder3 that create hands out: it times one event of the given kind, from reset()
 * until getSnapshot(), and keeps its flag and labels in a SnapshotSource.
 */
public final class RequestBuilders implements RequestBuilder3 {
    public final SnapshotSource source = new SnapshotSource();

    public RequestBuilders(int kind) {
        source.kind = kind;
    }

    public static RequestBuilder3 create(Context context, int kind) {
        return new RequestBuilders(kind);
    }

    @Override
    public final synchronized RequestBuilder3 setTimeout(int timeout) {
        source.maxSize = timeout;
        return this;
    }

    @Override
    public final synchronized boolean isEnabled() {
        return source.enabled;
    }

    @Override
    public final synchronized RequestBuilder3 setEnabled(boolean enabled) {
        source.enabled = enabled;
        return this;
    }

    @Override
    public final synchronized RequestBuilder3 setAdConfig(AdConfigResponse config) {
        source.category = String.valueOf(config.common);
        return this;
    }

    /** Starts the timing anew. */
    @Override
    public final synchronized RequestBuilder3 reset() {
        source.startMillis = SystemClock.elapsedRealtime();
        source.endMillis = 0;
        return this;
    }

    @Override
    public final synchronized RequestBuilder3 setKey(String key) {
        source.label = key;
        return this;
    }

    @Override
    public final synchronized RequestBuilder3 setName(String name) {
        source.title = name;
        return this;
    }

    @Override
    public final synchronized RequestBuilder3 clear() {
        source.count = 0;
        source.label = null;
        source.title = null;
        source.category = null;
        source.description = null;
        return this;
    }

    @Override
    public final synchronized RequestBuilder3 setResponse(ads.client.AdResponseParcel value) {
        source.description = String.valueOf(value);
        source.count++;
        return this;
    }

    /** Ends the timing (the first call fixes the end) and takes the event as it stands. */
    @Override
    public final synchronized Snapshot getSnapshot() {
        if (source.endMillis == 0) {
            source.endMillis = SystemClock.elapsedRealtime();
        }
        return new Snapshot(source);
    }

    @Override
    public final synchronized boolean isReady() {
        return source.endMillis != 0;
    }
}
