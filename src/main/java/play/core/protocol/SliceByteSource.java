/*
 * View of a byte range within an asset source, with both bounds clamped into the source's length
 * when built.
 */
package play.core.protocol;

import java.io.IOException;
import java.io.InputStream;

import play.core.assetpacks.AssetByteSource;

public final class SliceByteSource extends ByteSource {
    public final ByteSource source;
    public final long start, end;

    public SliceByteSource(AssetByteSource source, long start, long length) {
        this.source = source;
        this.start = clamp(start);
        // Example: source length 50, start 10, length 100 gives start 10 and end 50, so length()
        // is 40.
        this.end = clamp(this.start + length);
    }

    public final long clamp(long value) {
        if (value < 0) {
            return 0;
        }
        return value > source.length() ? source.length() : value;
    }

    @Override
    public final void close() {
    }

    @Override
    public final InputStream openStream(long start, long length) throws IOException {
        // Reading begins at the given offset from the slice beginning.
        long from = clamp(this.start + start);
        // With that slice, openStream(5, 100) gives from 15 and to 50, a 35-byte stream starting
        // at source offset 15.
        long to = clamp(length + from);
        return source.openStream(from, to - from);
    }

    @Override
    public final long length() {
        return end - start;
    }
}
