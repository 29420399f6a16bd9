package app.coroutine;

/** A job that other jobs hang on. */
public interface ParentJob extends Job {
}
