/*
 * Base for a buffer-processing stage whose subclasses implement transform to map an input audio
 * format to an output format. process records the input format and the transformed pending format,
 * and flush makes both active, clears the output and calls onReset. ensureCapacity gives
 * subclasses an output buffer that getBuffer hands out once. reset marks the end of input, and
 * release flushes and then returns every format and buffer to its empty state.
 */
package app.ads3;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferHolder implements NativeBufferCodec {
    /**
     * Output not yet taken by getBuffer; EMPTY_BUFFER when nothing is pending.
     */
    public ByteBuffer readBuffer;
    public boolean finished;
    public AudioFormatInfo state;
    public AudioFormatInfo pendingState;
    public AudioFormatInfo lastState;
    public AudioFormatInfo initialState;
    /**
     * Reusable direct buffer that grows on demand and is dropped only by release.
     */
    public ByteBuffer writeBuffer;

    public abstract AudioFormatInfo transform(AudioFormatInfo format) throws UnsupportedFormatException;

    public BufferHolder() {
        super();
        this.writeBuffer = NativeBufferCodec.EMPTY_BUFFER;
        this.state = AudioFormatInfo.NOT_SET;
        this.pendingState = AudioFormatInfo.NOT_SET;
        this.lastState = AudioFormatInfo.NOT_SET;
        this.initialState = AudioFormatInfo.NOT_SET;
        this.readBuffer = NativeBufferCodec.EMPTY_BUFFER;
    }

    /**
     * Reuses writeBuffer after clearing it when it is large enough, and otherwise allocates a
     * direct native-order buffer. For example, with capacity 4096 a request for 8192 allocates a
     * new buffer, while a request for 1024 reuses the old one.
     */
    public final ByteBuffer ensureCapacity(int newCapacity) {
        if (this.writeBuffer.capacity() >= newCapacity) {
            ((Buffer) this.writeBuffer).clear();
        } else {
            this.writeBuffer = ByteBuffer.allocateDirect(newCapacity).order(ByteOrder.nativeOrder());
        }

        this.readBuffer = this.writeBuffer;
        return this.writeBuffer;
    }

    public void onReset() {
    }

    public void onFinish() {
    }

    public void onDispose() {
    }

    @Override
    public ByteBuffer getBuffer() {
        ByteBuffer buffer = this.readBuffer;
        // Swapping in EMPTY_BUFFER makes sure the same output is returned only once.
        this.readBuffer = NativeBufferCodec.EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public final void reset() {
        this.finished = true;
        this.onFinish();
    }

    @Override
    public final void flush() {
        this.readBuffer = NativeBufferCodec.EMPTY_BUFFER;
        this.finished = false;
        this.lastState = this.state;
        this.initialState = this.pendingState;
        this.onReset();
    }

    @Override
    public boolean hasRemaining() {
        // True only after reset and once the pending output has been taken.
        return this.finished && this.readBuffer == NativeBufferCodec.EMPTY_BUFFER;
    }

    @Override
    public boolean isReady() {
        return this.pendingState != AudioFormatInfo.NOT_SET;
    }

    @Override
    public final AudioFormatInfo process(AudioFormatInfo format) throws UnsupportedFormatException {
        this.state = format;
        this.pendingState = this.transform(format);
        // When transform yields NOT_SET, process returns NOT_SET as well.
        return this.isReady() ? this.pendingState : AudioFormatInfo.NOT_SET;
    }

    @Override
    public final void release() {
        this.flush();
        this.writeBuffer = NativeBufferCodec.EMPTY_BUFFER;
        this.state = AudioFormatInfo.NOT_SET;
        this.pendingState = AudioFormatInfo.NOT_SET;
        this.lastState = AudioFormatInfo.NOT_SET;
        this.initialState = AudioFormatInfo.NOT_SET;
        this.onDispose();
    }
}
