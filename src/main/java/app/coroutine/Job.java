package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * A unit of work that can be cancelled; found in a coroutine context under Key.
 */
public interface Job extends CoroutineContext.Element {
    boolean isActive();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, JobNode handler);

    /** invokeOnCompletion with its defaults: mask 1 leaves onCancelling false; invokeImmediately is true. */
    final class Companion {
        private Companion() {
        }

        public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, JobNode handler, int mask) {
            return job.invokeOnCompletion((mask & 1) == 0 && onCancelling, true, handler);
        }
    }

    /** The key of the job in a coroutine context; INSTANCE and instance are the same key. */
    final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();
        public static final Key instance = INSTANCE;

        private Key() {
        }
    }
}
