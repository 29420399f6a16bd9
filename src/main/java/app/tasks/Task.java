package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.ads3.Preconditions;

/**
 * Task implementation whose listeners are queued and notified once it completes.
 */
public final class Task<TResult> extends Task2<TResult> {

    /**
     * A final reference to the object is used for synchronization
     */
    public final Object lock = new Object();

    /**
     * Listeners waiting for this task to complete.
     */
    public final TaskListenerQueue<TResult> completionQueue = new TaskListenerQueue();

    /**
     * Set when the task completes. Guarded by mLock.
     */
    @GuardedBy("mLock")
    public boolean completed;

    /**
     * Set when the task is successful. Guarded by mLock.
     */
    @GuardedBy("mLock")
    public TResult result;

    /**
     * Set when the task has failed. Guarded by mLock.
     */
    @GuardedBy("mLock")
    public Exception exception;

    /**
     * Set when the Task is canceled.
     */
    public volatile boolean canceled;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A canceled task is complete but never successful; a failed task has a non-null
            // exception.
            return completed && !canceled && exception == null;
        }
    }

    /**
     * Returns the result of the Task.
     *
     * @throws IllegalStateException if the Task is not yet complete
     * @throws CancellationException if the Task was canceled
     * @throws TaskRuntimeException if the Task failed
     */
    @Override
    public TResult getResult() {
        synchronized (lock) {
            Preconditions.checkState("Task is not yet complete", completed);
            // Cancellation is checked before failure, so a canceled task never surfaces an
            // exception here.
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Returns the result of the Task, if available.
     * A failure of the given type is thrown as is.
     *
     * @throws IllegalStateException if the Task has not been completed
     * @throws CancellationException if the task is already canceled
     */
    @Override
    public <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType) {
        synchronized (lock) {
            Preconditions.checkState("Task is not yet complete", completed);
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // isInstance is false for a null exception, so a successful task falls through to its
            // result.
            if (exceptionType.isInstance(exception)) {
                // A failure of the requested type is rethrown unwrapped; any other failure is
                // wrapped in TaskRuntimeException.
                throw rethrow(exceptionType.cast(exception));
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Returns the failure that is failing the task.
     */
    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Returns true if the Task was canceled.
     */
    @Override
    public boolean isCanceled() {
        // Read without the lock; the field is volatile, so the latest write is seen.
        return canceled;
    }

    /**
     * Establishes whether or not the action associated with a Task has been completed,
     * which includes situations where the Task is canceled or has an error.
     *
     * @return true if the Task is complete or false if the result is pending.
     */
    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Equivalent to {@link #continueWith(Executor, Continuation)} but listens on the MainThread.
     */
    @Override
    public void continueWithInline(Continuation continuation) {
        continueWith(Tasks.MAIN_THREAD, continuation);
    }

    /**
     * Adds a listener that is called if a task is canceled.
     */
    @Override
    public void addOnCanceledListener(DirectExecutor c, OnCanceledListener r) {
        // Every add method queues first and flushes after, so a listener added after completion
        // still runs.
        completionQueue.addListener(new TaskCompletionNotifier(c, r));
        flushIfComplete();
    }

    @Override
    public <TContinuationResult> Task2<TContinuationResult> continueWithTask(Executor executor,
                                                                            Continuation<TResult, Task2<TContinuationResult>> r) {
        Task task = new Task();
        completionQueue.addListener(new ContinuationTaskListener(executor, r, task));
        flushIfComplete();
        return task;
    }

    /**
     * Adds a listener that is called if the Task fails.
     */
    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        // OnCanceledNotifier forwards only failures; it skips tasks that succeeded or were
        // canceled.
        completionQueue.addListener(new OnCanceledNotifier(executor, listener));
        flushIfComplete();
        return this;
    }

    /**
     * Equivalent to {@link #continueWithTask(Executor, Continuation)} but listens on MainThread.
     */
    @Override
    public Task2 continueWithTaskInline(TaskContinuation r) {
        return continueWithTask(Tasks.MAIN_THREAD, r);
    }

    /**
     * Adds a listener that is called if a task is completed.
     */
    @Override
    public void addOnCompleteListener(Executor executor, OnCompleteListener r) {
        completionQueue.addListener(new OnCompleteNotifier(executor, r));
        flushIfComplete();
    }

    /**
     * Adds a listener that is called if the Task succeeds.
     */
    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        completionQueue.addListener(new OnSuccessNotifier(executor, listener));
        flushIfComplete();
        return this;
    }

    /**
     * Marks the Task as canceled.
     */
    public void setCanceled() {
        synchronized (lock) {
            // A task already completed by a result, a failure or an earlier cancel is left as it
            // is, without an exception.
            if (completed) {
                return;
            }
            // canceled is set together with completed, so a canceled task also counts as complete.
            completed = true;
            canceled = true;
        }
        completionQueue.drainQueue(this);
    }

    /**
     * Notifies the queued listeners if the Task is already completed.
     */
    public void flushIfComplete() {
        // Only the completed check is locked; the drain runs after release, as it does in the
        // setters.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        completionQueue.drainQueue(this);

    }

    /**
     * Runs the {@link SuccessContinuation} once this Task has completed.
     */
    @Override
    public <TContinuationResult> Task2<TContinuationResult> onSuccessTask(Executor executor,
                                                                          SuccessContinuation<TResult, TContinuationResult> r) {
        Task task = new Task();
        completionQueue.addListener(new ContinuationNotifier(executor, r, task));
        flushIfComplete();
        return task;
    }

    /**
     * Completes this Task with the given failure.
     *
     * @param exception reporting the failure
     * @throws IllegalStateException if the Task has finished
     */
    public void setException(Exception exception) {
        // Null is rejected before locking, so a failed check leaves the task untouched.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            // Throws if the task is already complete, whereas TaskCompletionSource.trySetException
            // returns false instead.
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        completionQueue.drainQueue(this);
    }

    /**
     * Runs the {@link Continuation} once this Task has completed and returns a Task for its result.
     */
    @Override
    public <TContinuationResult> Task2<TContinuationResult> continueWith(Executor executor,
                                                                        Continuation<TResult, TContinuationResult> r) {

        Task task = new Task();
        completionQueue.addListener(new ContinueWithTaskNotifier(executor, r, task));

        flushIfComplete();
        return task;
    }

    /**
     * Completes this Task with the given result.
     *
     * @throws IllegalStateException if the task is already finished
     */
    public void setResult(TResult result) {
        synchronized (lock) {
            checkNotComplete();
            this.completed = true;
            // A null result is allowed, since isSuccessful looks at exception and not at result.
            this.result = result;
        }
        completionQueue.drainQueue(this);
    }

    /**
     * Throws an IllegalStateException with the details of the Task result
     */
    @GuardedBy("mLock")
    public void checkNotComplete() {
        // The caller holds the lock; the getters below re-enter it, which Java monitors allow on
        // the same thread.
        if (completed) {
            // Reading the field loads the exception class before it is used
            int unsetCode = IllegalStateWithCause.UNSET_CODE;
            IllegalStateException illegalStateException;
            // completed is already true at this point, so the first branch is always taken.
            if (isComplete()) {
                Exception exception = getException();
                String str1;
                if (exception != null) {
                    str1 = "failure";
                } else if (isSuccessful()) {
                    // getResult cannot throw here, because the task is complete, not canceled and
                    // has no exception.
                    TResult result = getResult();
                    // The capacity is the result's text length plus 7 for "result "; for a result
                    // of 42 that gives 9.
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(result).length() + 7);
                    stringBuilder.append("result ");
                    stringBuilder.append(result);
                    str1 = stringBuilder.toString();
                } else if (canceled) {
                    str1 = "cancellation";
                } else {
                    str1 = "unknown issue";
                }
                String str3 = "Complete with: ";
                // str1 is never empty, so the message reads like "Complete with: result 42".
                String str2 = (str1.length() != 0) ? str3.concat(str1) : new String(str3);
                // The cause is the task's exception, which is null unless the task failed.
                illegalStateException = new IllegalStateWithCause(str2, exception);
            } else {
                illegalStateException = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw illegalStateException;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable escapes without a throws clause; the return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
