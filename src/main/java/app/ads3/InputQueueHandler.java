package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Queues the buffers that AsyncInputQueue hands over to its codec on the queue's own thread:
 * message 0 a clear buffer, 1 a secure one, 2 opens the flush barrier.
 */
public final class InputQueueHandler extends Handler {
    public final AsyncInputQueue queue;

    public InputQueueHandler(AsyncInputQueue queue, Looper looper) {
        super(looper);
        this.queue = queue;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 2) {
            queue.barrier.open();
            return;
        }
        QueuedInput input = (QueuedInput) message.obj;
        try {
            if (message.what == 0) {
                queue.codec.queueInputBuffer(input.mode, 0, input.keyLength, input.timestamp, input.iv);
            } else {
                synchronized (AsyncInputQueue.codecLock) {
                    queue.codec.queueSecureInputBuffer(input.mode, 0, input.cryptoInfo, input.timestamp, input.iv);
                }
            }
        } catch (RuntimeException e) {
            queue.pendingError.compareAndSet(null, e);
        }
        synchronized (AsyncInputQueue.pool) {
            AsyncInputQueue.pool.add(input);
        }
    }
}
