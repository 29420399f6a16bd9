package app.ads3;

import java.util.ArrayDeque;

/**
 * The ads an ad store holds for one key, by the time each was stored (elapsed ms); prune drops those
 * older than the window.
 */
public final class RequestWindow {
    public final ArrayDeque<Long> entries = new ArrayDeque<>();
    public final long windowMillis;

    public RequestWindow(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public final void prune() {
        long oldest = android.os.SystemClock.elapsedRealtime() - windowMillis;
        while (!entries.isEmpty() && entries.peekFirst() < oldest) {
            entries.pollFirst();
        }
    }
}
