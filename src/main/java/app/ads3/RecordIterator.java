/*
 * Iterates records parsed from a shared buffer between position and limit, with one record of
 * lookahead. hasNext fills pendingItem by calling next, and next hands out pendingItem before
 * parsing anything new. END_SENTINEL in pendingItem marks the source as exhausted, so later calls
 * return false or throw without reading. Parsing is delegated to reader, which must be an
 * AbstractBoxFactory, and runs while holding the buffer's monitor.
 */
package app.ads3;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class RecordIterator implements Iterator, Closeable, RecordSource {

    public static final EofMarker END_SENTINEL =
            new EofMarker();

    static {
        belvilor.AbstractService.forPlatform(RecordIterator.class);
    }

    public final ArrayList items =
            new ArrayList<>();
    public ByteBufferReader buffer;
    public Box pendingItem = null;
    public long position = 0;
    public long limit = 0;
    public RecordParser reader;

    @Override
    public void close() {
    }

    @Override
    public final boolean hasNext() {
        if (pendingItem == END_SENTINEL) {
            return false;
        }
        if (pendingItem != null) {
            return true;
        }
        // Any NoSuchElementException from next, including one converted from an I/O error, ends
        // the iteration for good.
        try {
            pendingItem = next();
            return true;
        } catch (NoSuchElementException ignored) {
            pendingItem = END_SENTINEL;
            return false;
        }
    }

    @Override
    public final Box next() {
        Box ret = pendingItem;
        if (ret != null && ret != END_SENTINEL) {
            pendingItem = null;
            return ret;
        }
        // Setting the sentinel here keeps hasNext false on later calls without another check of
        // buffer or limit.
        if (buffer == null || position >= limit) {
            this.pendingItem = END_SENTINEL;
            throw new NoSuchElementException();
        }
        try {
            synchronized (buffer) {
                // The shared buffer is moved to this iterator's own offset on every call, since
                // other users may have moved it. The cast to int means offsets must fit in an int.
                buffer.buffer.position((int) position);
                ret = ((AbstractBoxFactory) reader).parseRecord(buffer, this);
                position = buffer.position2();
            }
            return ret;
        } catch (EOFException exc) {
            throw new NoSuchElementException();
        } catch (IOException exc) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("[");
        // Produces, for example, "Name[a;b]" for two items, joined with semicolons inside
        // brackets.
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(";");
            }
            sb.append(items.get(i).toString());
        }
        return sb.append("]").toString();
    }
}
