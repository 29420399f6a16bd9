/*
 * Serves a request from a cache response when one is found and accepted, and otherwise from an
 * upstream HTTP source. open looks up an entry for the URI, fetches it either asynchronously under
 * a timeout or synchronously depending on a flag, and keeps its stream unless shouldSkipCache
 * rejects it. read and close then use whichever side open picked, tracked by openStream, and open,
 * read, close must come in that order.
 */
package app.ads3;

import ads.client.AdsServices;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import app.ads2.AdsLog;
import app.core.ContextHolder;
import app.core.ServiceLocator;
import app.util2.AppUtils;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class GcacheDataSource extends BaseTransfer implements HttpDataSource3 {

  /**
   * Read once from the remote flag at construction; decides both whether the skip rules apply and
   * whether upstream transfers get callbacks.
   */
  public final boolean cacheEnabled;
  public final Context context;
  public final String cacheKey;
  public final TargetAdapter listener;
  public final HttpDataSource3 upstream;
  public final int cacheFlags;
  public ExecutionResult executionResult;
  /**
   * Null when lookup finds nothing for the URI; open then goes straight upstream with the original
   * spec.
   */
  public volatile CacheQuery cacheEntry;
  public GcacheConfig config;
  public boolean cacheHit;
  public boolean cacheDone;
  /**
   * Copied from the cache response in open and consulted by shouldSkipCache: noStore and
   * noTransform gate the two skip flags.
   */
  public boolean noStore;
  public boolean noTransform;
  public long cacheLength;
  public final AtomicLong bytesRequested;
  public boolean opened;
  public Uri dataUri;
  public InputStream openStream;

  public GcacheDataSource(
      Context context,
      HttpDataSource3 upstream,
      String cacheKey,
      int cacheFlags,
      GcacheConfig config,
      TargetAdapter listener) {
    super(false);
    this.context = context;
    this.upstream = upstream;
    this.listener = listener;
    this.cacheKey = cacheKey;
    this.cacheFlags = cacheFlags;
    this.cacheHit = false;
    this.cacheDone = false;
    this.noStore = false;
    this.noTransform = false;
    this.cacheLength = 0L;
    this.bytesRequested = new AtomicLong(-1L);
    this.executionResult = null;
    this.cacheEnabled =
        (Boolean)
            AdsServices.INSTANCE.rpService.get(ClickKeys.CACHE_ENABLED);
    applyConfig(config);
  }

  @Override
  public final long open(DataSpec dataSpec) throws IOException {
    if (opened) {
      throw new IOException("Attempt to open an already open GcacheDataSource.");
    }
    opened = true;
    dataUri = dataSpec.uri;
    // With caching disabled the start callback fires here; with it enabled it fires only if the
    // cache stream is used.
    if (!cacheEnabled) {
      notifyTransferInitializing(dataSpec);
    }
    cacheEntry = CacheQuery.lookup(dataUri);
    if ((Boolean) AdsServices.INSTANCE.rpService
        .get(ClickKeys.TIMING_ENABLED)) {
      if (cacheEntry != null) {
        cacheEntry.requestLength = dataSpec.length;
        cacheEntry.keyHash = AdUtils.md5Hex(cacheKey);
        cacheEntry.flags = cacheFlags;
        // The timeout depends on whether the entry is primary; a response later than that counts
        // as a miss.
        LongFlag timeoutFlag =
            cacheEntry.primary
                ? ClickKeys.CONNECT_TIMEOUT_PRIMARY
                : ClickKeys.CONNECT_TIMEOUT_SECONDARY;
        long timeoutMs =
            (Long)
                AdsServices.INSTANCE.rpService.get(timeoutFlag);
        app.common.Source eventTracker =
            ServiceLocator.instance.eventTracker;
        eventTracker.getClass();
        long startMs = SystemClock.elapsedRealtime();
        CancellableFuture future =
            AppUtils.startCacheRequest(context, cacheEntry);
        // Stays false when fetching the cache response fails.
        boolean connected = false;
        try {
          SafeParcelFile response = (SafeParcelFile) future.get(timeoutMs, TimeUnit.MILLISECONDS);
          connected = true;
          cacheHit = response.closeGuard;
          noStore = response.hasGuardedBy;
          noTransform = response.readOnly;
          cacheLength = response.offset;
          if (!shouldSkipCache()) {
            openStream = response.takeInputStream();
            if (cacheEnabled) {
              notifyTransferInitializing(dataSpec);
            }
            // -1 reports an unknown length; the finally block still runs and records the timing.
            return -1L;
          }
        } catch (ExecutionException | TimeoutException e) {
          // Cancel so the abandoned request does not keep running; open then falls back upstream.
          future.cancel(true);
        } catch (InterruptedException e) {
          future.cancel(true);
          Thread.currentThread().interrupt();
        } finally {
          eventTracker = ServiceLocator.instance.eventTracker;
          eventTracker.getClass();
          long durationMs = SystemClock.elapsedRealtime() - startMs;
          // The timer comes from the listener's target config; a successful 40 ms fetch records
          // (40, true).
          CacheTimer timer = ((GcacheConfig) listener.target).timer;
          if (timer != null) {
            timer.record(durationMs, connected);
          }
          cacheDone = connected;
          AdsLog.logMessage("Cache connection took " + durationMs + "ms");
        }
      }
    } else {
      SafeParcelFile cachedFile = null;
      if (cacheEntry != null) {
        cacheEntry.requestLength = dataSpec.length;
        cacheEntry.keyHash = AdUtils.md5Hex(cacheKey);
        cacheEntry.flags = cacheFlags;
        // Blocking lookup with no timeout; each field read below locks the file object.
        cachedFile =
            ServiceLocator.instance.jobScheduler.getCacheEntry(cacheEntry);
      }
      if (cachedFile != null && cachedFile.hasDescriptor()) {
        synchronized (cachedFile) {
          cacheHit = cachedFile.closeGuard;
        }
        synchronized (cachedFile) {
          noStore = cachedFile.hasGuardedBy;
        }
        synchronized (cachedFile) {
          noTransform = cachedFile.readOnly;
        }
        synchronized (cachedFile) {
          cacheLength = cachedFile.offset;
        }
        // Set before the skip check; the fallback path below resets it to false.
        cacheDone = true;
        if (!shouldSkipCache()) {
          openStream = cachedFile.takeInputStream();
          if (cacheEnabled) {
            notifyTransferInitializing(dataSpec);
          }
          return -1L;
        }
      }
    }
    // Reached on miss, failure, timeout or skip, so cacheDone stays true only when the cache
    // stream is returned.
    cacheDone = false;
    DataSpec spec = dataSpec;
    if (cacheEntry != null) {
      // Keeps position, length, key and flags but swaps in the cache entry's URL.
      spec = new DataSpec(Uri.parse(cacheEntry.url), dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags);
    }
    return upstream.open(spec);
  }

  public final void applyConfig(GcacheConfig config) {
    this.config = config;
  }

  public final boolean shouldSkipCache() {
    // With caching disabled nothing is skipped, so any usable cache response is served.
    if (!cacheEnabled) {
      return false;
    }
    // Example: SKIP_IF_NOT_FOUND on and noStore false skips; with noStore true it falls through to
    // the SKIP_IF_STALE check against noTransform.
    if ((Boolean)
            AdsServices.INSTANCE.rpService
                .get(ClickKeys.SKIP_IF_NOT_FOUND)
            && !noStore) {
      return true;
    }
    return (Boolean)
            AdsServices.INSTANCE.rpService.get(ClickKeys.SKIP_IF_STALE)
        && !noTransform;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IoFailure, EndOfStream, CorruptData,
      UnsupportedSample, BufferOverflow, DecodeFailure {
    if (!opened) {
      throw new IoFailure("Attempt to read closed GcacheDataSource.");
    }
    int bytesRead;
    InputStream stream = openStream;
    if (stream != null) {
      try {
        bytesRead = stream.read(buffer, offset, length);
      } catch (IOException e) {
        // Wraps the stream's IOException so read keeps its declared failure types, keeping the
        // original as cause.
        IoFailure failure = new IoFailure(e.getMessage());
        failure.initCause(e);
        throw failure;
      }
    } else {
      bytesRead = upstream.read(buffer, offset, length);
    }
    // Skips the byte callback for upstream reads when caching is enabled, matching the skipped
    // start callback in open.
    if (cacheEnabled && openStream == null) {
      return bytesRead;
    }
    notifyBytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  public final void close() throws IOException {
    if (!opened) {
      throw new IOException("Attempt to close an already closed GcacheDataSource.");
    }
    boolean doCallback = true;
    // State is cleared before any stream is closed, so a failing upstream close still leaves the
    // source closed.
    opened = false;
    dataUri = null;
    if (cacheEnabled) {
      // Same rule as open: with caching enabled only a cache-stream transfer gets its end
      // callback.
      doCallback = openStream != null;
    }
    if (openStream != null) {
      IoUtil.Streams.closeQuietly(openStream);
      openStream = null;
    } else {
      upstream.close();
    }
    if (doCallback) {
      notifyTransferEnd();
    }
  }

  @Override
  public final Uri getUri() {
    return dataUri;
  }
}
