package app.ads3;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

/** Applies the log session id of a {@link SessionHolder} to an {@link AudioTrack}. */
public final class AudioSessionBinder {
  /**
   * Needs a holder built with a LogSessionId. The no-argument form leaves logSession null.
   */
  public static void applyLogSessionId(AudioTrack audioTrack, SessionHolder playerId) {
    LogSessionWrapper logSession = playerId.logSession;
    LogSessionId logSessionId = logSession.sessionId;
    // LOG_SESSION_ID_NONE is never applied, so the track keeps its own session.
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      audioTrack.setLogSessionId(logSessionId);
    }
  }
}
