package app.ads3;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A fixed set of listener tasks, each an ExecutorTask that pairs a listener with the executor it
 * is told on. Made by TaskSetBuilder and not changed afterwards.
 */
public final class TaskSet extends AbstractSet<Object> {
    /** The capacity a builder starts from when its caller gives no count. */
    public static final int sizeHint = 4;

    public final Set<Object> tasks;

    TaskSet(Set<Object> tasks) {
        this.tasks = Collections.unmodifiableSet(new LinkedHashSet<>(tasks));
    }

    @Override
    public final Iterator<Object> iterator() {
        return tasks.iterator();
    }

    @Override
    public final int size() {
        return tasks.size();
    }
}
