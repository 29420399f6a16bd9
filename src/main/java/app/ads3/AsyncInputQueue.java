package app.ads3;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a codec's input buffers on a thread of its own, so the caller doesn't wait on the
 * codec. An error that the codec throws there is kept and thrown to the caller's next call.
 */
public final class AsyncInputQueue {
    /** Spent entries, reused for the next buffers. */
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object codecLock = new Object();

    public final MediaCodec codec;
    public final HandlerThread thread;
    public final AtomicReference pendingError = new AtomicReference();
    public final ConditionVariable barrier = new ConditionVariable();
    public Handler handler;
    public boolean started;

    public AsyncInputQueue(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    /** Drops the buffers still waiting and returns once the queue's thread is idle. */
    public final void flush() {
        if (!started) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        barrier.close();
        handler.obtainMessage(2).sendToTarget();
        barrier.block();
        throwPendingError();
    }

    public final void queueSecureBuffer(int index, DecryptInfo info, long presentationTimeUs) {
        throwPendingError();
        QueuedInput input;
        synchronized (pool) {
            input = pool.isEmpty() ? new QueuedInput() : (QueuedInput) pool.removeFirst();
        }
        input.mode = index;
        input.keyLength = 0;
        input.timestamp = presentationTimeUs;
        input.iv = 0;
        input.cryptoInfo.set(info.numSubSamples, copy(info.numBytesOfClearData),
                copy(info.numBytesOfEncryptedData), copy(info.key), copy(info.iv), info.mode);
        handler.obtainMessage(1, input).sendToTarget();
    }

    private void throwPendingError() {
        RuntimeException error = (RuntimeException) pendingError.getAndSet(null);
        if (error != null) {
            throw error;
        }
    }

    private static int[] copy(int[] values) {
        return values == null ? null : Arrays.copyOf(values, values.length);
    }

    private static byte[] copy(byte[] values) {
        return values == null ? null : Arrays.copyOf(values, values.length);
    }
}
