package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Marks a context whose coroutine was started undispatched; it is found in the context under KEY.
 */
public interface ContextKey extends CoroutineContext.Element {
    CoroutineContext.Key<ContextKey> KEY = new CoroutineContext.Key<ContextKey>() {
    };
}
