package app.ads3;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the first cachedLength bytes of a stream from a source that holds them and the rest from
 * the upstream source.
 */
public final class ByteRangeSource implements HttpDataSource3 {
    public final HttpDataSource3 cached;
    public final int cachedLength;
    public final HttpDataSource3 upstream;
    public boolean cachedOpen;
    public boolean upstreamOpen;
    public Uri uri;

    public ByteRangeSource(HttpDataSource3 cached, int cachedLength, HttpDataSource3 upstream) {
        this.cached = cached;
        this.cachedLength = cachedLength;
        this.upstream = upstream;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        long position = dataSpec.position;
        long length = dataSpec.length;
        long cachedBytes = 0;
        if (position < cachedLength) {
            cachedBytes = length == -1L ? cachedLength - position : Math.min(cachedLength - position, length);
            cached.open(new DataSpec(uri, position, position, cachedBytes));
            cachedOpen = true;
        }
        long start = position + cachedBytes;
        long rest = length == -1L ? -1L : length - cachedBytes;
        long upstreamBytes = 0;
        if (rest != 0) {
            upstreamBytes = upstream.open(new DataSpec(uri, start, start, rest));
            upstreamOpen = true;
        }
        if (length != -1L) {
            return length;
        }
        return upstreamBytes == -1L ? -1L : cachedBytes + upstreamBytes;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IoFailure, EndOfStream, CorruptData,
            UnsupportedSample, BufferOverflow, DecodeFailure {
        if (cachedOpen) {
            int read = cached.read(buffer, offset, readLength);
            if (read != -1 || !upstreamOpen) {
                return read;
            }
        }
        return upstreamOpen ? upstream.read(buffer, offset, readLength) : -1;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void setListener(ItemListener itemListener) {
        cached.setListener(itemListener);
        upstream.setListener(itemListener);
    }

    @Override
    public final void close() throws IOException {
        uri = null;
        if (cachedOpen) {
            cachedOpen = false;
            cached.close();
        }
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
    }
}
