/*
 * Declares track callbacks: preparation with an adjuster, an executor and a token, message events
 * that may throw AudioException, and stop.
 */
package app.ads3;

public interface TrackListener {

  void onTrackPrepare(
      PtsAdjuster ptsAdjuster, TaskExecutor2 handler, TrackCallbackToken token);

  void onTrackEvent(int msg, ByteReader2 message) throws AudioException;

  void onTrackStop();

}
