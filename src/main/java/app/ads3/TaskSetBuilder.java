package app.ads3;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects listener tasks, null rejected, and builds them into one TaskSet. */
public final class TaskSetBuilder {
    public final Set<Object> tasks;

    public TaskSetBuilder(int expectedSize) {
        this.tasks = new LinkedHashSet<>(Math.max(expectedSize, TaskSet.sizeHint));
    }

    public final TaskSetBuilder add(Object task) {
        if (task == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        tasks.add(task);
        return this;
    }

    public final TaskSetBuilder addAll(Collection<?> more) {
        for (Object task : more) {
            add(task);
        }
        return this;
    }

    public final TaskSet build() {
        return new TaskSet(tasks);
    }
}
