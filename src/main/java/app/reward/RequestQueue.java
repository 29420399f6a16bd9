/*
 * Reads the head entry of a queue held by a shared store and parses it into a pending request made
 * of two strings separated by '!'.
 */
package app.reward;


import app.coroutine.EntryTimes;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class RequestQueue {
    public static WeakReference<RequestQueue> instance;
    public EntryTimes store;
    public final Executor executor;

    public RequestQueue(SharedPreferences preferences, ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null when the head entry is null or empty, or when it does not split into exactly
     * two parts.
     */
    public final synchronized PendingRequest nextRequest() {
        EntryTimes entryTimes = this.store;
        String peek;
        // The head is read under the queue's own monitor, a separate lock from this method's lock
        // on the instance.
        synchronized (entryTimes.queue) {
            peek = entryTimes.queue.peek();
        }
        Pattern pattern = PendingRequest.PATTERN;
        boolean empty = TextUtils.isEmpty(peek);
        PendingRequest request = null;
        if (!empty) {
            // an entry holds exactly two parts joined by '!'
            String[] parts = peek.split("!", -1);
            if (parts.length == 2) {
                request = new PendingRequest(parts[0], parts[1]);
            }
        }
        return request;
    }
}
