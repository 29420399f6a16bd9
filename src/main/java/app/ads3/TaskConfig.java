package app.ads3;

/** The configuration that ExecutorProvider4 hands to an ExecutorTask with its executor. */
public final class TaskConfig {
}
