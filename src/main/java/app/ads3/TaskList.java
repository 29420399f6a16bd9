package app.ads3;

import java.util.List;

/** What DeferredCallable's default kind returns: the items of its TaskListProvider. */
public final class TaskList {
    public final List items;

    public TaskList(List items) {
        this.items = items;
    }
}
