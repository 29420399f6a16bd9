/*
 * Holds a block count, a block list, a block size and a source stream together; the source is
 * accepted as an HttpConnectionStream but stored as a plain InputStream.
 */
package app.ads3;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class StreamSegment {

    public final int blockCount;
    public final List blocks;
    public final InputStream source;
    public final int blockSize;

    public StreamSegment(int blockCount, ArrayList blocks, int blockSize, HttpConnectionStream source) {
        this.blockCount = blockCount;
        this.blocks = blocks;
        this.blockSize = blockSize;
        this.source = source;
    }
}
