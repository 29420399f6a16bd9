package app.listener;

/** The result a Listener of the same type is handed. */
public interface Result<T> {
}
