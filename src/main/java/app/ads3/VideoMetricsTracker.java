/*
 * Gathers playback metrics for one video view and sends them at most once as a ping. onFrameStart
 * logs an event and remembers the view. onFrame logs a first-frame event when armed, sorts the
 * frame rate between consecutive playing frames into ranges, and captures an 8x8 brightness hash
 * near configured target times. reportMetrics packs range counts, fractions and captured hashes
 * into a Bundle and sends it. It reads the remembered view, so onFrameStart must run first.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads2.MainThread;
import app.ads2.VolleyCacheHelper;

public final class VideoMetricsTracker {
  /**
   * Frame-rate histogram over the six ranges built in the constructor.
   */
  public final app.ads2.SnapshotArrays fpsCounter;
  /**
   * One slot per target time; a null slot still needs a hash, and onFrame fills each slot at most
   * once.
   */
  public final String[] frameHashes;
  /**
   * Target times parsed from the comma-separated setting; an entry that fails to parse becomes -1.
   */
  public final long[] frameHashTimes;

  public final Context context;
  public final VersionInfo videoInfo;
  public final String requestId;
  public final CsiTicker logger;
  public final CsiTick eventSink;
  public boolean firstFrameSeen = false;
  public boolean metricsSent;
  public boolean hashCaptured = false;
  public VideoTextureView frame;
  public boolean firstFrameArmed = false;
  public boolean firstFrameReported = false;
  public boolean isPlaying;
  public boolean wasPlaying;
  /**
   * -1 means no frame has been seen, so the first frame gives no rate sample.
   */
  public long lastFrameNanos = -1;

  public VideoMetricsTracker(
      Context context,
      VersionInfo videoInfo,
      String requestId,
      CsiTicker logger,
      CsiTick eventSink) {
    app.ads2.SortedEntryList buckets = new app.ads2.SortedEntryList();
    // Adjacent ranges named by their bounds; the lowest starts at Double.MIN_VALUE, the smallest
    // positive double, and the highest ends at Double.MAX_VALUE.
    buckets.insert("min_1", Double.MIN_VALUE, 1.0);
    buckets.insert("1_5", 1.0, 5.0);
    buckets.insert("5_10", 5.0, 10.0);
    buckets.insert("10_20", 10.0, 20.0);
    buckets.insert("20_30", 20.0, 30.0);
    buckets.insert("30_max", 30.0, Double.MAX_VALUE);
    this.fpsCounter = new app.ads2.SnapshotArrays(buckets);
    this.context = context;
    this.videoInfo = videoInfo;
    this.requestId = requestId;
    this.logger = logger;
    this.eventSink = eventSink;

    String hashTargets =
        (String) ads.client.AdsServices.INSTANCE.rpService.getValue(ClickKeys.FRAME_HASH_TARGETS);
    // Without the setting there are no targets, so onFrame never computes a hash and reportMetrics
    // adds no hash entries.
    if (hashTargets == null) {
      frameHashes = new String[0];
      frameHashTimes = new long[0];
    } else {
      // For "1000,2500" this gives targets 1000 and 2500; an empty setting splits into no entries.
      String[] targetStrs = TextUtils.split(hashTargets, ",");
      frameHashes = new String[targetStrs.length];
      frameHashTimes = new long[targetStrs.length];

      for (int i = 0; i < targetStrs.length; i++) {
        try {
          frameHashTimes[i] = Long.parseLong(targetStrs[i]);
        } catch (NumberFormatException e) {
          AdLog.warnWithThrowable("Unable to parse frame hash target time number.", e);
          frameHashTimes[i] = -1;
        }
      }
    }
  }

  public void onFrame(VideoTextureView view) {
    // The first-frame event is logged once, and only after the tracker has been armed.
    if (firstFrameArmed && !firstFrameReported) {
      if (app.ads2.AdsLog.isLoggable()) {
        if (!firstFrameReported) {
          app.ads2.AdsLog.logMessage("VideoMetricsMixin first frame");
        }
      }
      MetricsEvents.logEvent(logger, eventSink, "");
      firstFrameReported = true;
    }

    long currentTimeNanos = System.nanoTime();
    // A sample needs this and the previous frame to be playing and a previous timestamp, so the
    // first frame after start or a pause adds none.
    if (isPlaying && wasPlaying && lastFrameNanos != -1) {
      long oneSecondNanos = TimeUnit.SECONDS.toNanos(1);
      app.ads2.SnapshotArrays counts = fpsCounter;
      // Frames 40,000,000 ns apart give 1e9 / 4e7 = 25 fps, which matches the range from 20 to 30.
      double fps = (double) oneSecondNanos / (currentTimeNanos - lastFrameNanos);
      // Counts every sample, even one no range matches, and is the denominator for the fractions
      // in reportMetrics.
      counts.index++;
      for (int i = 0; i < counts.extraValues.length; i++) {
        double lowerBound = counts.extraValues[i];
        if (lowerBound <= fps && fps < counts.values[i]) {
          counts.counts[i]++;
        }
        // Stops once the rate is below a range's lower bound, since the later ranges start higher
        // still.
        if (fps < lowerBound) {
          break;
        }
      }
    }
    // Updated on every frame, playing or not, so the next sample is measured from this frame.
    wasPlaying = isPlaying;
    lastFrameNanos = currentTimeNanos;

    long approximationAge =
        (Long) ads.client.AdsServices.INSTANCE.rpService.getValue(ClickKeys.LONG_THRESHOLD_KEY);
    // This value is the frame time compared with each target.
    long frameTime = view.getBitrate();

    boolean needHash = false;
    int hashIndex;
    // Takes the first unfilled target strictly within the threshold of this frame, so at most one
    // hash is captured per frame.
    for (hashIndex = 0; hashIndex < frameHashes.length; hashIndex++) {
      if (frameHashes[hashIndex] == null
          && approximationAge > Math.abs(frameTime - frameHashTimes[hashIndex])) {
        needHash = true;
        break;
      }
    }
    if (!needHash) {
      return;
    }

    // One bit per pixel of an 8x8 thumbnail, set when its summed RGB exceeds 128; the
    // top-left pixel becomes bit 63.
    Bitmap bitmap = view.getBitmap(8, 8);
    long bit = 63;
    long p = 0;
    for (int y = 0; y < 8; y++) {
      for (int x = 0; x < 8; x++) {
        // Summed channels run from 0 to 765; a pixel with RGB 50, 50, 50 sums to 150 and sets its
        // bit.
        int pixel = bitmap.getPixel(x, y);
        p |= (Color.green(pixel) + Color.red(pixel) + Color.blue(pixel) > 128 ? 1L : 0L)
            << (int) bit;
        bit--;
      }
    }
    frameHashes[hashIndex] = String.format("", p);
  }

  public void reportMetrics() {
    // Sends at most once per tracker, and not at all while the flag is off.
    if (!(Boolean) Flags.playerMetricsEnabled.isEnabled() || metricsSent) {
      return;
    }
    Bundle params = new Bundle();
    params.putString("type", "native-player-metrics");
    params.putString("request", this.requestId);
    // frame is set only by onFrameStart and is null before it runs.
    params.putString("player", frame.getTitle());
    app.ads2.SnapshotArrays counts = fpsCounter;
    ArrayList<app.ads2.RangeBucket> values = new ArrayList<>(counts.keys.length);
    // Each range's fraction is its count over all samples; with no samples index is 0, so the
    // double division yields NaN rather than throwing.
    for (int i = 0; i < counts.keys.length; i++) {
      int count = counts.counts[i];
      values.add(
          new app.ads2.RangeBucket(
              counts.keys[i],
              counts.extraValues[i],
              counts.values[i],
              (double) count / counts.index,
              count));
    }
    for (app.ads2.RangeBucket v : values) {
      // A range named 20_30 holding 3 of 4 samples gives fps_c_20_30 = 3 and fps_p_20_30 = 0.75.
      params.putString("fps_c_" + v.name, Integer.toString(v.count));
      params.putString("fps_p_" + v.name, Double.toString(v.percent));
    }
    // Only targets with a captured hash are sent, each keyed by its target time.
    for (int i = 0; i < frameHashTimes.length; i++) {
      if (frameHashes[i] != null) {
        params.putString("" + frameHashTimes[i], frameHashes[i]);
      }
    }
    Context context = this.context;
    String version = videoInfo.versionName;
    params.putString("device", MainThread.getDeviceInfo());
    // Flag names from the op service, comma-joined into one value.
    String eids = TextUtils.join(",", ads.client.AdsServices.INSTANCE.opService.collectFlagNames());
    params.putString("eids", eids);
    AdUtils.sendGmobAppsPing(
      context, version, params, new VolleyCacheHelper(context, version));
    // Set only after the ping has been handed off, so an exception before this point leaves a
    // later call free to send.
    metricsSent = true;
  }

  /**
   * Remembers the view that reportMetrics later names as the player.
   */
  public void onFrameStart(VideoTextureView view) {
    MetricsEvents.logEvent(logger, eventSink, "");
    firstFrameSeen = true;
    logger.log("", view.getTitle());
    frame = view;
  }
}
