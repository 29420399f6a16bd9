package app.ads3;

import java.io.IOException;

/**
 * Reads a media stream from a data source; position is where the next read starts and length
 * the stream's length (-1 when unknown).
 */
public class ExtractorInput {
    public final DataSource2 dataSource;
    public final long length;
    public long position;

    public ExtractorInput(DataSource2 dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }

    /** Reads up to count bytes into target; -1 at the end of the stream. */
    public int read(byte[] target, int offset, int count) throws IOException {
        int read = dataSource.read(target, offset, count);
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
