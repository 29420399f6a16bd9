package app.ads3;

import android.media.metrics.LogSessionId;

/**
 * Holds a player's LogSessionId (API 31 and up). initToken is read to load the class, which sets
 * UNSET to the "no session" id.
 */
public final class LogSessionWrapper {
    public static final LogSessionWrapper UNSET;
    /** Not a constant, so that reading it loads the class. */
    public static final int initToken;

    static {
        UNSET = new LogSessionWrapper(LogSessionId.LOG_SESSION_ID_NONE);
        initToken = 1;
    }

    public final LogSessionId sessionId;

    public LogSessionWrapper(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
