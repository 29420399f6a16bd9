package app.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Releases a latch once a {@link Task} succeeds, fails or is canceled.
 */
public final class BlockingCompletionListener
        implements OnSuccessListener<Object>,
        OnFailureListener,
        OnCanceledListener {
    /**
     * The count of one means the first success, failure or cancel releases waiters; later
     * countDown calls have no effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
