package app.coroutine;

import kotlin.coroutines.Continuation;

/** A continuation that can be resumed once and cancelled; CancellableContinuation is the one. */
public interface Config2<T> extends Continuation<T> {
}
