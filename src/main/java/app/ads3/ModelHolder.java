/*
 * Iterator over a region of a reader's buffer. The constructor records the current position as the
 * start, moves the buffer position forward by the buffer's limit, and stores the resulting
 * position as the end. close does nothing, and toString wraps the buffer's text as model(...).
 */
package app.ads3;

import java.nio.Buffer;

public final class ModelHolder extends RecordIterator {
    public ModelHolder(ByteBufferReader interpreter, BoxFactory buffer2) {
        long limit = interpreter.buffer.limit();
        this.buffer = interpreter;
        this.position = interpreter.position2();
        long position2 = interpreter.position2() + limit;
        ((Buffer) interpreter.buffer).position((int) position2);
        this.limit = interpreter.position2();
        this.reader = buffer2;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String valueOf = this.buffer.toString();
        int length = String.valueOf(valueOf).length();
        return new StringBuilder(length + 7).append("model(").append(valueOf).append(")").toString();
    }

    static {
        belvilor.AbstractService.forPlatform(ModelHolder.class);
    }
}
