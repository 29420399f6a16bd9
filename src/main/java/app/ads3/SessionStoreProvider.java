package app.ads3;

/** The session store a TimeoutQueryTask is built with; nothing builds the task, nor reads it. */
public interface SessionStoreProvider {
}
