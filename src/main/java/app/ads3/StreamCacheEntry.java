package app.ads3;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Precaches a video's first bytes into memory, up to the config's byte buffer limit. A player view
 * that takes the entry over flips the buffer to reading and marks it done under lock; loading stops
 * then. complete tells whether the whole video fit.
 */
public final class StreamCacheEntry extends PrecacheListenerBase {
    public final Object lock = new Object();
    public final PlayerConfig config;
    public ByteBuffer buffer;
    public boolean flipped;
    public boolean done;
    public boolean complete;
    public String url;

    public StreamCacheEntry(ViewHost host, PlayerConfig config) {
        super(host);
        this.config = config;
    }

    @Override
    public final boolean isCached(String url) {
        this.url = url;
        String key = VideoStreamPrecache.buildCacheKey(url);
        ViewHost host = (ViewHost) this.owner.get();
        if (host != null) {
            host.putPrecacheListener(key, this);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(this.config.exoConnectTimeoutMillis);
            connection.setReadTimeout(this.config.exoReadTimeoutMillis);
            connection.setRequestProperty("User-Agent", this.cacheKey);
            InputStream in = connection.getInputStream();
            synchronized (this.lock) {
                this.buffer = ByteBuffer.allocate(Math.max(this.config.byteBufferPrecacheLimit, 0));
            }
            byte[] chunk = new byte[8192];
            while (true) {
                int read = in.read(chunk);
                synchronized (this.lock) {
                    if (this.done) {
                        return true;
                    }
                    if (read < 0) {
                        this.complete = true;
                        break;
                    }
                    if (read > this.buffer.remaining()) {
                        this.buffer.put(chunk, 0, this.buffer.remaining());
                        break;
                    }
                    this.buffer.put(chunk, 0, read);
                }
            }
            long total;
            synchronized (this.lock) {
                total = this.buffer.position();
            }
            AdUtils.MAIN_HANDLER.post(new PrecacheCompleteNotifier(this, url, key, total));
            return true;
        } catch (IOException | RuntimeException e) {
            AdLog.warn("Failed to preload url " + url + " Exception: " + e.getMessage());
            postEvent(url, key, "error", VideoStreamPrecache.formatError("error", e));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void onFinish() {
        synchronized (this.lock) {
            this.done = true;
        }
        if (this.url != null) {
            postEvent(this.url, VideoStreamPrecache.buildCacheKey(this.url), "externalAbort", "Programmatic precache abort.");
        }
    }
}
