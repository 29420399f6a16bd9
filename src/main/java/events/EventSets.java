package events;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads3.ExecutorTask;

/**
 * Makes the event sets a session adds to its task list.
 */
public final class EventSets {
    /** The shared source a session's media provider takes; nothing in the first commit assigns it. */
    public static v4.SharedSource sharedSource;

    private EventSets() {
    }

    /** The set of the one listener, told on the given executor. */
    public static Set createEventSet(Object listener, Executor executor) {
        return Collections.singleton(new ExecutorTask(listener, executor));
    }
}
