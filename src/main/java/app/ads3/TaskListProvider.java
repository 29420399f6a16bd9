package app.ads3;

import java.util.List;

/** The source DeferredCallable's default kind reads its items from; nothing builds one yet. */
public abstract class TaskListProvider implements TrackGroupSource {
    public List items;
}
