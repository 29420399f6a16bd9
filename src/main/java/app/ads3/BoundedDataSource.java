/*
 * Joins two sources at a fixed byte offset: positions before limit come from upstream, and
 * positions from limit on come from body. open splits the requested range into one spec per side.
 * read drains upstream up to limit and then continues into body in the same call, tracking the
 * absolute position.
 */
package app.ads3;

import android.net.Uri;

import java.io.IOException;

public final class BoundedDataSource implements DataSource2 {
    /**
     * Absolute stream position, reset to the requested position by open, not a count of bytes
     * since open.
     */
    public long bytesRead = 0;
    public Uri uri;
    public final DataSource2 upstream;
    public final long limit;
    public final DataSource2 body;

    public BoundedDataSource(BaseTransfer dataSourceBase, int i, DataSource2 dataSource2) {
        this.upstream = dataSourceBase;
        this.limit = i;
        this.body = dataSource2;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        long j = this.bytesRead;
        long j2 = this.limit;
        if (j < j2) {
            // Caps the read so upstream never supplies bytes at or past limit.
            long min = Math.min(i2, j2 - j);
            int read = this.upstream.read(bArr, i, (int) min);
            this.bytesRead += read;
            j += read;
            i3 = read;
        }
        // Once limit is reached, the rest of the caller's buffer is filled from body.
        if (j >= this.limit) {
            int read2 = this.body.read(bArr, i + i3, i2 - i3);
            this.bytesRead += read2;
            i3 += read2;
        }
        return i3;
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
        this.body.close();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        long j = dataSpec.position;
        DataSpec dataSpec2 = null;
        long j2 = this.limit;
        // Example: limit 100, position 40, length 100 gives upstream 40..99 (length 60) and body
        // from 100 with length 40; open returns 60 + 40 when both sides report those lengths.
        DataSpec dataSpec3 = j >= j2 ? null : new DataSpec(dataSpec.uri, j, j, dataSpec.length != -1 ? Math.min(dataSpec.length, j2 - j) : j2 - j);
        long j3 = dataSpec.length;
        if (j3 == -1 || dataSpec.position + j3 > this.limit) {
            long max = Math.max(this.limit, dataSpec.position);
            dataSpec2 = new DataSpec(dataSpec.uri, max, max, dataSpec.length != -1 ? Math.min(dataSpec.length, (dataSpec.position + dataSpec.length) - this.limit) : -1L);
        }
        long open = dataSpec3 != null ? this.upstream.open(dataSpec3) : 0L;
        long open2 = dataSpec2 != null ? this.body.open(dataSpec2) : 0L;
        this.bytesRead = dataSpec.position;
        // An unbounded body makes the total unknown, so -1 is returned.
        return open2 == -1 ? -1L : open2 + open;
    }
}
