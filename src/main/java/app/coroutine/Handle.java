package app.coroutine;

/** A handle on a parent job. */
public interface Handle {
    ParentJob getHandle();

    boolean isCancelled();
}
