package app.ads3;

/** The target of TaskRunnable's default kind, which nothing posts: it is marked finished. */
public final class PendingTask {
    public boolean finished;
}
