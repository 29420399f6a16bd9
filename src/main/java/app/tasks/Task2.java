/*
 * Abstract base for an asynchronous result. Subclasses must report completion, success,
 * cancellation, the result and the exception, and must accept success and failure listeners. Seven
 * chaining and listener methods have bodies that only throw UnsupportedOperationException, so a
 * subclass has to override each one its callers use.
 */
package app.tasks;

import java.util.concurrent.Executor;


public abstract class Task2<TResult> {
	
	/**
	 * Its error text names continueWith, so a failure here reads the same as one from the next
	 * method.
	 */
	public void continueWithInline(Continuation continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> Task2<TContinuationResult> continueWith(Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> Task2<TContinuationResult> continueWithTask(Executor executor,
            Continuation<TResult, Task2<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public abstract Exception getException();

    /**
     * The raw Task2 return type gives callers no result type to check.
     */
    public Task2 continueWithTaskInline(TaskContinuation continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType);

    public <TContinuationResult> Task2<TContinuationResult> onSuccessTask(Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    /**
     * It takes a DirectExecutor rather than any Executor, so only listeners run inline fit this
     * signature.
     */
    public void addOnCanceledListener(DirectExecutor directExecutor, OnCanceledListener onCanceledListener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }

    public void addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
	
}
