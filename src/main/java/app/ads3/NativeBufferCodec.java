/*
 * Interface for a processor of ByteBuffers whose process method maps one AudioFormatInfo to
 * another or throws UnsupportedFormatException.
 */
package app.ads3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeBufferCodec {
    /**
     * Zero-capacity direct buffer in native byte order, a shared value that never has anything
     * remaining.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void flush();

    ByteBuffer getBuffer();

    boolean hasRemaining();

    boolean isReady();

    AudioFormatInfo process(AudioFormatInfo format) throws UnsupportedFormatException;

    void release();

    void reset();

    void write(ByteBuffer byteBuffer);
}
