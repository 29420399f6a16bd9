package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * A unit of work that can be cancelled; found in a coroutine context under Key.
 */
public interface Job extends CoroutineContext.Element {
    boolean isActive();

    CancellationException getCancellationException();

    /** The key of the job in a coroutine context; INSTANCE and instance are the same key. */
    final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();
        public static final Key instance = INSTANCE;

        private Key() {
        }
    }
}
