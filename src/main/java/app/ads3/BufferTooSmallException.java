/*
 * Reports a buffer that is too short; for example, arguments 4 and 8 give "Buffer too small (4 <
 * 8)".
 */
package app.ads3;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int i, int i2) {
        super("Buffer too small (" + i + " < " + i2 + ")");
    }
}
