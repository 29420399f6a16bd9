/*
 * Source of bytes that can open a stream over any range and report its total length.
 */
package play.core.protocol;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {
    public abstract InputStream openStream(long start, long length) throws IOException;

    public abstract long length();
}
