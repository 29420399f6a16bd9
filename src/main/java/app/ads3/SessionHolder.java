package app.ads3;

import android.media.metrics.LogSessionId;

/** Holds an optional wrapped {@link LogSessionId}; the no-argument form is only valid below API 31. */
public final class SessionHolder {

  public final LogSessionWrapper logSession;

  /** Finished by SyncAdapter.onComplete; nothing assigns it. */
  public SignalsResult session;

  static {
    if (DisplayUtil.SDK_INT < 31) {
      new SessionHolder();
    } else {
      // Reading the field loads LogSessionWrapper.
      int initToken = LogSessionWrapper.initToken;
    }
  }

  public SessionHolder() {
    logSession = null;
    // On API 31 and above this check fails, so callers there must supply a LogSessionId.
    Preconditions.checkState(DisplayUtil.SDK_INT < 31);
  }

  public SessionHolder(LogSessionId logSessionId) {
    logSession = new LogSessionWrapper(logSessionId);
  }
}
