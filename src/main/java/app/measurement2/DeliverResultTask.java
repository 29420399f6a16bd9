package app.measurement2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Hands an HttpFetchTask's outcome to its callback, on the worker. */
public final class DeliverResultTask implements Runnable {
    public final HttpFetchTask task;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public DeliverResultTask(HttpFetchTask task, int responseCode, IOException error, byte[] body, Map<String, List<String>> headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.task.callback.onFetched(this.responseCode, this.error, this.body, this.headers);
    }
}
