/*
 * Sends each log string in one of two ways, chosen by the config's offlineAd flag. When the flag
 * is false, the string goes straight to the UrlSink with the clock object. When it is true, the
 * string is queued as an EventRecord with its int code, the current wall-clock time in
 * milliseconds and the debug payload's tag.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventLogger2 {
    public final AdResponse config;
    public final UpdatePayload tag;
    public final AdBridge2 queue;
    public final UrlSink sink;
    public final SignalsResult clock;

    public EventLogger2(AdBridge2 eventDropRecorder2, UrlSink bitstringProvider2, AdResponse eventLoggerConfig, UpdatePayload eventLoggerDebugConfig, SignalsResult clock) {
        this.config = eventLoggerConfig;
        this.tag = eventLoggerDebugConfig;
        this.queue = eventDropRecorder2;
        this.sink = bitstringProvider2;
        this.clock = clock;
    }

    public final void log(int i, String str) {
        if (!this.config.offlineAd) {
            this.sink.send(str, this.clock);
            return;
        }
        this.queue.enqueue(new EventRecord(i, System.currentTimeMillis(), this.tag.tag, str));
    }

    public final void logAll(ArrayList arrayList) {
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is logged with code 2 and must be a String.
            log(2, it.next());
        }
    }
}
