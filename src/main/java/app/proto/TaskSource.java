package app.proto;

import app.ads3.CloneableCallback;

/**
 * The script host whose internal.eventLogger ReadCallable makes: input keeps the events its
 * scripts log. Nothing in the first commit builds one.
 */
public final class TaskSource {
    public final CloneableCallback input;

    public TaskSource(CloneableCallback input) {
        this.input = input;
    }
}
