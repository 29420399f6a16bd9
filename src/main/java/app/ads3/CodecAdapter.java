/*
 * Wraps a MediaCodec in asynchronous mode. An AsyncCodecCallback on its own handler thread
 * collects buffer indices, output formats and errors, and an AsyncInputQueue posts queued input to
 * a second thread. configure must run before any queue or dequeue call, because it starts both
 * threads, installs the callback handler and starts the codec, moving state from 0 to 1. The
 * dequeue methods read the callback's shared deques under callback.lock and rethrow each stored
 * error once. stop tears down both threads and releases the codec at most once, whatever state it
 * is in.
 */
package app.ads3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

public final class CodecAdapter implements VideoCodec {
    public final AsyncCodecCallback callback;
    public final MediaCodec codec;
    public final AsyncInputQueue inputQueue;
    /**
     * 0 after construction, 1 once configure has started the codec, 2 after stop.
     */
    public int state;
    /**
     * Guards codec.release, so repeated stop calls release the codec only once.
     */
    public boolean released;

    public CodecAdapter(MediaCodec mediaCodec, HandlerThread thread, HandlerThread thread2) {
        this.codec = mediaCodec;
        this.callback = new AsyncCodecCallback(thread);
        this.inputQueue = new AsyncInputQueue(mediaCodec, thread2);
        this.state = 0;
    }

    public static void configure(CodecAdapter codecAdapter, MediaFormat mediaFormat, Surface surface) {
        AsyncCodecCallback callback = codecAdapter.callback;
        MediaCodec mediaCodec = codecAdapter.codec;
        // Passes only while the callback has no handler yet, that is, before the first configure.
        Preconditions.checkState(callback.handler == null);
        callback.thread.start();

        Handler handler = new Handler(callback.thread.getLooper());
        // MediaCodec requires setCallback before configure for asynchronous mode; the same handler
        // is then stored on the callback for later posts.
        mediaCodec.setCallback(callback, handler);
        callback.handler = handler;

        Trace.beginSection("configureCodec");
        MediaCodec mediaCodec2 = codecAdapter.codec;
        mediaCodec2.configure(mediaFormat, surface, null, 0);
        Trace.endSection();

        AsyncInputQueue inputQueue = codecAdapter.inputQueue;
        // The input thread is started only once, because calling Thread.start a second time on a
        // HandlerThread throws.
        if (!inputQueue.started) {
            inputQueue.thread.start();
            inputQueue.handler = new InputQueueHandler(inputQueue, inputQueue.thread.getLooper());
            inputQueue.started = true;
        }
        Trace.beginSection("startCodec");
        MediaCodec mediaCodec3 = codecAdapter.codec;
        mediaCodec3.start();
        Trace.endSection();

        codecAdapter.state = 1;
    }

    /**
     * Appends a label to str: 1 gives Audio, 2 gives Video, any other value gives Unknown(i). For
     * example, (3, "Track ") yields "Track Unknown(3)".
     */
    public static String describeTrackType(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        String str2;
        if (i == 1) {
            str2 = "Audio";
        } else if (i == 2) {
            str2 = "Video";
        } else {
            sb.append("Unknown(");
            sb.append(i);
            str2 = ")";
        }
        sb.append(str2);
        String string = sb.toString();

        return string;
    }

    @Override
    public final void queueInput(int i, long j) {
        // Releases output buffer i for rendering at time j, which MediaCodec takes in nanoseconds.
        this.codec.releaseOutputBuffer(i, j);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void flush(int i) {
        // Sets the codec's video scaling mode to i.
        this.codec.setVideoScalingMode(i);
    }

    @Override
    public final void start() {
        AsyncInputQueue inputQueue = this.inputQueue;
        // The order is input queue first, then codec flush, then callback notification, then
        // restart.
        inputQueue.flush();

        MediaCodec mediaCodec = this.codec;
        mediaCodec.flush();

        AsyncCodecCallback callback = this.callback;
        synchronized (callback.lock) {
            // lastTimestamp acts as a pending-flush count: while it is positive, both dequeue
            // methods return -1 without touching the deques. The posted runnable runs on the
            // callback thread behind any events already queued there.
            long j = callback.lastTimestamp + 1;

            callback.lastTimestamp = j;
            Handler handler = callback.handler;
            handler.post(new DispatchRunnable(4, callback));
        }
        // A codec in asynchronous mode must be started again after a flush before it delivers
        // buffers.
        this.codec.start();
    }

    @Override
    public final void stop() {
        try {
            // The threads exist only after configure, so teardown runs only in state 1.
            if (this.state == 1) {
                AsyncInputQueue inputQueue = this.inputQueue;
                if (inputQueue.started) {
                    inputQueue.flush();
                    inputQueue.thread.quit();
                }

                inputQueue.started = false;

                AsyncCodecCallback callback = this.callback;
                synchronized (callback.lock) {
                    // Setting flushing under the lock makes every later dequeue return -1 before
                    // the callback is reset.
                    callback.flushing = true;
                    callback.thread.quit();
                    callback.reset();
                }
            }
            this.state = 2;
        } finally {
            // The finally block releases the codec even when teardown throws, and the released
            // flag prevents a second release.
            if (!this.released) {
                this.codec.release();
                this.released = true;
            }
        }
    }

    @Override
    public final MediaFormat getFormat() {
        AsyncCodecCallback callback = this.callback;
        synchronized (callback.lock) {
            MediaFormat mediaFormat = callback.outputFormat;

            if (mediaFormat != null) {
                return mediaFormat;
            }
            // Throws while no output format has been recorded, for example before dequeueOutput
            // has consumed a format-change entry.
            throw new IllegalStateException();
        }
    }

    @Override
    public final void queueBuffer(int mode, int keyLength, long timestamp, int iv) {
        AsyncInputQueue inputQueue = this.inputQueue;
        // An error raised on the input thread is rethrown here on the caller's thread; getAndSet
        // clears it so it is thrown only once.
        RuntimeException inputException = (RuntimeException) inputQueue.pendingError.getAndSet(null);
        if (inputException != null) {
            throw inputException;
        }
        ArrayDeque arrayDeque = AsyncInputQueue.pool;
        QueuedInput buffer;

        // Pool access is synchronized on the shared static pool, and a fresh QueuedInput is
        // allocated when the pool is empty.
        synchronized (arrayDeque) {
            if (arrayDeque.isEmpty()) {
                buffer = new QueuedInput();
            }
            else {
                ArrayDeque arrayDeque2 = AsyncInputQueue.pool;

                buffer = (QueuedInput) arrayDeque2.removeFirst();
            }
        }
        buffer.mode = mode;
        buffer.keyLength = keyLength;
        buffer.timestamp = timestamp;
        buffer.iv = iv;
        Handler handler = inputQueue.handler;

        // Message what 0 carries the filled entry to the input thread's handler.
        handler.obtainMessage(0, buffer).sendToTarget();
    }

    @Override
    public final int dequeueOutput(MediaCodec.BufferInfo info) {
        AsyncCodecCallback callback = this.callback;
        synchronized (callback.lock) {
            boolean isEmpty;
            long l = callback.lastTimestamp;
            // isEmpty is true while a flush is pending or flushing is set; -1 is then returned
            // without reading errors or deques.
            if (l > 0 || callback.flushing) {
                isEmpty = true;
            }
            else {
                isEmpty = false;
            }

            if (!isEmpty) {
                // Stored errors are thrown one per call, the state error before the codec error,
                // and each is cleared so later calls can proceed.
                IllegalStateException illegalStateException = callback.stateError;
                if (illegalStateException != null) {
                    callback.stateError = null;
                    throw illegalStateException;
                }

                MediaCodec.CodecException codecException = callback.pendingError;
                if (codecException != null) {
                    callback.pendingError = null;
                    throw codecException;
                }

                IntDeque intDeque = callback.outputBuffers;

                // Ring-buffer pop: the head wraps with a mask, which needs a power-of-two
                // capacity. For example, with capacity 8 the mask is 7, and head 7 moves to 0.
                int size = intDeque.size;
                MediaCodec.BufferInfo outputBufferInfo;
                if (size != 0) {
                    int[] iArr = intDeque.elements;
                    int i = intDeque.head;
                    int i2 = iArr[i];
                    intDeque.head = (i + 1) & intDeque.mask;
                    intDeque.size = size - 1;

                    int i3 = -2;
                    // Non-negative entries are buffer indices and take the matching BufferInfo
                    // from a parallel queue, so the two queues must stay in step.
                    if (i2 >= 0) {
                        Preconditions.checkNotNull(callback.outputFormat);
                        outputBufferInfo = (MediaCodec.BufferInfo)callback.outputBufferInfos.remove();
                        info.set(outputBufferInfo.offset, outputBufferInfo.size, outputBufferInfo.presentationTimeUs, outputBufferInfo.flags);
                        i3 = i2;
                    }
                    else {
                        // -2 equals MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: the next queued format
                        // becomes current and -2 is returned. Other negative entries are returned
                        // as they are.
                        if (i2 == -2) {
                            Deque deque = callback.outputFormats;
                            MediaFormat outputFormat = (MediaFormat)deque.remove();

                            callback.outputFormat = outputFormat;
                        }
                        i3 = i2;
                    }
                    return i3;
                }
            }
            // -1 equals MediaCodec.INFO_TRY_AGAIN_LATER: nothing is ready, or dequeuing is blocked
            // by a flush.
            return -1;
        }
    }

    /**
     * Same gating and error order as dequeueOutput, but this pops the next free input buffer
     * index.
     */
    @Override
    public final int getIndex() {
        AsyncCodecCallback callback = this.callback;
        synchronized (callback.lock) {
            boolean isEmpty;
            long l = callback.lastTimestamp;
            if (l > 0 || callback.flushing) {
                isEmpty = true;
            }
            else {
                isEmpty = false;
            }

            if (!isEmpty) {
                IllegalStateException illegalStateException = callback.stateError;
                if (illegalStateException != null) {
                    callback.stateError = null;
                    throw illegalStateException;
                }
                MediaCodec.CodecException codecException = callback.pendingError;
                if (codecException != null) {
                    callback.pendingError = null;
                    throw codecException;
                }

                IntDeque intDeque = callback.inputBuffers;

                int size = intDeque.size;
                if (size != 0) {
                    int[] iArr = intDeque.elements;
                    int i = intDeque.head;
                    int i2 = iArr[i];

                    intDeque.head = (i + 1) & intDeque.mask;
                    intDeque.size = size - 1;

                    return i2;
                }
            }
            return -1;
        }
    }

    @Override
    public final void queueSecure(int i, DecryptInfo decryptInfo, long j) {
        // Secure input goes through the input queue, the same path as plain input.
        this.inputQueue.queueSecureBuffer(i, decryptInfo, j);
    }

    @Override
    public final void setSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public final void setOutputEnabled(int i, boolean z) {
        // Releases output buffer i, rendering it to the surface when z is true.
        this.codec.releaseOutputBuffer(i, z);
    }

    @Override
    public final ByteBuffer getInputBuffer(int i) {
        // Callers get the codec's output buffer i from this method, and its input buffer from
        // getOutputBuffer below.
        return this.codec.getOutputBuffer(i);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final ByteBuffer getOutputBuffer(int i) {
        return this.codec.getInputBuffer(i);
    }
}
