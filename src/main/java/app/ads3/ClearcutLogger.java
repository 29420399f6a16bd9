package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's Clearcut log. It keeps on the device what ClearcutEventLogger hands it: the event
 * codes, the playback events added while it is enabled, and the response records. Google's log
 * server is not reached, so nothing is sent.
 */
public final class ClearcutLogger {
    public boolean enabled = true;
    public final List<PlaybackEvent> client = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();
    public final List<ClearcutRecord> records = new ArrayList<>();

    public final synchronized void log(int code) {
        if (enabled) {
            codes.add(code);
        }
    }

    public final synchronized void logEvent(ClearcutRecord record) {
        if (enabled) {
            records.add(record);
        }
    }
}
