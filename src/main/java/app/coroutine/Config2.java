package app.coroutine;

/** A continuation that can be resumed once and cancelled; CancellableContinuation is the one. */
public interface Config2<T> {
}
