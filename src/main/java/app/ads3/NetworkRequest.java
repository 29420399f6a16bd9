package app.ads3;

import android.os.SystemClock;

import app.ads2.AdsLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A network request: its method, url and error listener, the events logged while it runs, and
 * the parsing and delivery that each kind of request supplies.
 */
public abstract class NetworkRequest {
    public final int requestType;
    public final String url;
    public final Object lock = new Object();
    public final EventListener5 errorListener;
    public final EventLog cache = new EventLog();
    public boolean finished;

    public NetworkRequest(int method, String url, EventListener5 errorListener) {
        this.requestType = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract Result parseNetworkResponse(HttpResponse response);

    public abstract void deliverResponse(Object response);

    public void deliverError(CodecException error) {
        if (errorListener != null) {
            errorListener.onEvent(error);
        }
    }

    public Map getHeaders() throws RequestException {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public final void addEvent(String name) {
        cache.store(name, Thread.currentThread().getId());
    }

    /** Logs the events recorded for the request, once it is done. */
    public final void finish(String name) {
        addEvent(name);
        cache.evict(toString());
    }

    @Override
    public String toString() {
        return "[ ] " + url;
    }

    /** The events of one request, each with the thread it happened on and its time. */
    public static final class EventLog {
        public final List<String> names = new ArrayList<>();
        public final List<Long> times = new ArrayList<>();

        public final synchronized void store(String name, long threadId) {
            names.add(name + " (thread " + threadId + ")");
            times.add(SystemClock.elapsedRealtime());
        }

        public final synchronized void evict(String header) {
            if (names.isEmpty()) {
                return;
            }
            long start = times.get(0);
            StringBuilder text = new StringBuilder(header);
            for (int i = 0; i < names.size(); i++) {
                text.append("\n(+").append(times.get(i) - start).append(" ms) ").append(names.get(i));
            }
            AdsLog.logMessage(text.toString());
            names.clear();
            times.clear();
        }
    }
}
