package app.tasks;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

/**
 * Counts the completions of a fixed number of tasks and completes a Void task
 * once all of them have finished.
 */
public final class CompletionCounter implements
        OnSuccessListener<Object>,
        OnFailureListener,
        OnCanceledListener {

    /**
     * Lock guarding the counters.
     */
    public final Object lock = new Object();

    /**
     * The total number of tasks being counted.
     */
    public final int totalCount;
    /**
     * The number of canceled tasks.
     */
    @GuardedBy("mLock")
    public int cancelCount;
    /**
     * The number of failed tasks.
     */
    @GuardedBy("mLock")
    public int failureCount;
    /**
     * The number of successful tasks.
     */
    @GuardedBy("mLock")
    public int successCount;
    /**
     * Set to true if one of the underlying Tasks is canceled.
     */
    @GuardedBy("mLock")
    public boolean cancelled;
    /**
     * The failure of the last underlying Task that failed.
     */
    @GuardedBy("mLock")
    public Exception failure;

    /**
     * The returning task that indicates completion of all underlying tasks.
     */
    public final Task<Void> taskCompletion;

    /**
     * Creates a CompletionCounter instance.
     *
     * @param num            The total number of tasks that will be accumulated by the CompletionCounter
     * @param taskCompletion The task that will be completed when all underlying tasks have finished.
     */
    public CompletionCounter(int num, Task<Void> taskCompletion) {
        // The task completes when the three counters sum to exactly num; for num 3, two successes
        // and one cancel cancel it.
        totalCount = num;
        this.taskCompletion = taskCompletion;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            ++successCount;
            checkComplete();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {
            ++failureCount;
            // Only the latest failure is kept as the cause; earlier failures are overwritten.
            failure = exception;
            checkComplete();
        }
    }

    /**
     * Once every underlying task has finished, completes the returned task with the last failure
     * if any failed, else cancels it if any was canceled, else sets a null result.
     */
    @GuardedBy("mLock")
    public void checkComplete() {
        // The caller holds the lock, so the counters and the completion decision stay consistent.
        int total = successCount + failureCount + cancelCount;
        // With num 0 this equality is never met, because every callback first raises a counter to
        // at least 1.
        if (total != totalCount) {
            return;
        }
        // Failure outranks cancellation: with 1 failed and 1 canceled of 3, the message is "1 out
        // of 3 underlying tasks failed".
        if (failure != null) {
            // 54 is only the starting capacity of the StringBuilder, which grows for longer
            // messages.
            taskCompletion.setException(new ExecutionException(new StringBuilder(54).append(failureCount)
                    .append(" out of ").append(totalCount).append(" underlying tasks failed").toString(), failure));
        } else if (cancelled) {
            taskCompletion.setCanceled();
        } else {
            // setResult throws if taskCompletion was already completed by other code.
            this.taskCompletion.setResult(null);
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            ++cancelCount;
            cancelled = true;
            checkComplete();
        }
    }

}
