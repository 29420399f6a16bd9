/*
 * Reads an HTTP resource as a series of byte-range GET requests. open sends the first request for
 * at most chunkLength bytes and parses Content-Range to learn the last byte sent and the total
 * size, then returns how many bytes the caller may read. read serves bytes from inputStream; when
 * a read plus readAheadLength would pass the last byte already requested, it opens another ranged
 * connection and chains that stream after the current one. Each connection is queued in
 * connections so that closeConnections or close can disconnect all of them.
 */
package app.ads3;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangedHttpSource implements DataSource2 {
    /**
     * Matches a header such as "bytes 0-1023/5000"; the groups are the first byte, the last byte
     * (inclusive) and the total length.
     */
    public static final Pattern contentRangePattern = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
    /**
     * Upper bound on the bytes asked for by a single range request.
     */
    public final long chunkLength;
    public final int connectTimeoutMillis;
    /**
     * Every connection opened since the last closeConnections, oldest first.
     */
    public final ArrayDeque connections;
    public long contentLength;
    public HttpURLConnection connection;
    public DataSpec dataSpec;
    public InputStream inputStream;
    /**
     * How far ahead of the current read the next range request is started.
     */
    public final long readAheadLength;
    /**
     * Bytes delivered to callers since open, counted from position.
     */
    public long bytesRead;
    public final int readTimeoutMillis;
    public final HeadersMap requestProperties;
    /**
     * Last absolute byte offset (inclusive) that will ever be requested.
     */
    public long responseEnd;
    /**
     * Last absolute byte offset (inclusive) covered by the requests sent so far.
     */
    public long responseStart;
    public boolean opened;
    public final EventSink2 transferListener;
    public final String userAgent;
    public long position;

    public RangedHttpSource(String userAgent, ByteCounter byteCounter, int connectTimeoutMillis, int readTimeoutMillis, long chunkLength, long readAheadLength) {
        // A null or empty user agent is rejected before any field is set.
        if (TextUtils.isEmpty(userAgent)) {
            throw new IllegalArgumentException();
        } else {
            this.userAgent = userAgent;
            this.transferListener = byteCounter;
            requestProperties = new HeadersMap();
            this.connectTimeoutMillis = connectTimeoutMillis;
            this.readTimeoutMillis = readTimeoutMillis;
            connections = new ArrayDeque<>();
            this.chunkLength = chunkLength;
            this.readAheadLength = readAheadLength;
        }
    }

    @Override
    public final Uri getUri() {
        return this.connection == null ? null : Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public final Map getResponseHeaders() {
        return this.connection == null ? null : this.connection.getHeaderFields();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            this.dataSpec = dataSpec;
            bytesRead = 0L;
            long position = dataSpec.position;
            long length = dataSpec.length;
            // An unbounded spec (-1) still asks only for the first chunkLength bytes, and a
            // bounded spec is capped at chunkLength; for example, position 1000 with chunkLength
            // 500 sends bytes=1000-1499.
            if (length == -1L) {
                length = this.chunkLength;
            } else {
                length = Math.min(this.chunkLength, length);
            }

            this.position = position;
            // openConnection2 also installs the response stream as inputStream.
            this.connection = openConnection2(1, position, (position + length) - 1L);
            String contentRange = this.connection.getHeaderField("Content-Range");
            Matcher matcher;
            if (!TextUtils.isEmpty(contentRange) && (matcher = contentRangePattern.matcher(contentRange)).find()) {
                long contentEnd;
                long contentLength2;
                try {
                    // The first byte is parsed only to check that it is a number.
                    Long.parseLong(matcher.group(1));
                    contentEnd = Long.parseLong(matcher.group(2));
                    contentLength2 = Long.parseLong(matcher.group(3));
                } catch (NumberFormatException e) {
                    AdLog.error("Unexpected Content-Range [" + contentRange + "]");
                    throw new InvalidContentRangeException(contentRange);
                }

                long rangeEnd;
                // A known length becomes contentLength, and rangeEnd is at least the spec's last
                // byte; otherwise the header total decides both, so a total of 5000 at position
                // 1000 gives contentLength 4000 and rangeEnd 4999.
                if (dataSpec.length != -1L) {
                    this.contentLength = dataSpec.length;
                    rangeEnd = Math.max(contentEnd, position + dataSpec.length - 1L);
                } else {
                    this.contentLength = contentLength2 - this.position;
                    rangeEnd = contentLength2 - 1L;
                }

                this.responseEnd = rangeEnd;
                this.responseStart = contentEnd;
                this.opened = true;
                EventSink2 listener = this.transferListener;
                if (listener != null) {
                    ((ByteCounter) listener).onTransferStart(this);
                }

                return this.contentLength;
            } else {
                // A missing header or one that does not match the pattern fails the open.
                throw new InvalidContentRangeException(contentRange);
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions such as IoWrapperException unchanged, even though open
            // declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            if (readLength == 0) {
                return 0;
            } else if (this.contentLength - this.bytesRead == 0L) {
                return -1;
            } else {
                try {
                    // Example: with position 1000, bytesRead 400, readLength 100, readAheadLength
                    // 100 and responseStart 1499, the sum 1600 exceeds 1500, so bytes from 1500 to
                    // min(responseEnd, max(1599, 1500 + 500 - 100 - 1 = 1899)) are requested.
                    if (this.position + this.bytesRead + readLength + this.readAheadLength > this.responseStart + 1L && this.responseStart < this.responseEnd) {
                        long requestStart = this.responseStart + 1L;
                        long requestEnd = Math.min(this.responseEnd, Math.max(requestStart + readLength - 1L, (requestStart + this.chunkLength - this.readAheadLength) - 1L));
                        // The new stream is appended after the current one, so the bytes stay in
                        // offset order.
                        this.openConnection2(2, requestStart, requestEnd);
                        this.responseStart = requestEnd;
                    }

                    // Caps the read at the bytes requested so far, so the chained stream is never
                    // asked for data beyond the last requested offset.
                    long remainingInResponse = this.responseStart + 1L - this.position - this.bytesRead;
                    readLength = (int)Math.min(readLength, remainingInResponse);
                    int bytesRead = this.inputStream.read(buffer, offset, readLength);
                    if (bytesRead == -1) {
                        // The stream ended before the expected bytes arrived; the EOFException is
                        // wrapped as an IoWrapperException below.
                        throw new EOFException();
                    } else {
                        this.bytesRead += bytesRead;
                        EventSink2 listener = this.transferListener;
                        if (listener != null) {
                            ((ByteCounter) listener).totalBytes += bytesRead;
                        }

                        return bytesRead;
                    }
                } catch (IOException e) {
                    throw new IoWrapperException(e);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * type is used only to label an InvalidResponseCodeException, and the callers pass 1 from open
     * and 2 from read.
     */
    public final HttpURLConnection openConnection2(int type, long start, long end) throws IoWrapperException {
        String uriString = this.dataSpec.uri.toString();
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection)(new URL(uriString)).openConnection();
            conn.setConnectTimeout(this.connectTimeoutMillis);
            conn.setReadTimeout(this.readTimeoutMillis);

            for (Object entry : requestProperties.getSnapshot().entrySet()) {
                conn.setRequestProperty((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
            }

            // Range, User-Agent and Accept-Encoding are set after the stored properties, so they
            // replace any entries with the same names.
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            conn.setRequestProperty("User-Agent", this.userAgent);
            // The identity encoding keeps the byte offsets in the Range header equal to the bytes
            // read from the stream.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestMethod("GET");
            conn.connect();
            // The connection is queued before its response code is checked, so each failure path
            // below can disconnect it.
            this.connections.add(conn);
        } catch (IOException e) {
            throw new IoWrapperException("Unable to connect to " + uriString, e);
        }

        String dataSpecUri = this.dataSpec.uri.toString();

        int responseCode;
        try {
            responseCode = conn.getResponseCode();
        } catch (IOException e) {
            closeConnections();
            throw new IoWrapperException("Unable to connect to " + dataSpecUri, e);
        }

        // Any 2xx code is accepted.
        if (responseCode >= 200 && responseCode <= 299) {
            try {
                InputStream newStream = conn.getInputStream();
                if (this.inputStream != null) {
                    newStream = new SequenceInputStream(this.inputStream, newStream);
                }

                this.inputStream = newStream;
                return conn;
            } catch (IOException e) {
                closeConnections();
                throw new IoWrapperException(e);
            }
        } else {
            // A non-2xx response disconnects every queued connection, including earlier chunks,
            // and the error carries the code and the type.
            conn.getHeaderFields();
            closeConnections();
            throw new InvalidResponseCodeException(responseCode, type);
        }
    }

    @Override
    public final void close() throws IoWrapperException {
        // The finally block clears the stream and disconnects all connections even when closing
        // the stream throws.
        try {
            if (this.inputStream != null) {
                try {
                    this.inputStream.close();
                } catch (IOException e) {
                    throw new IoWrapperException(e);
                }
            }
        } finally {
            this.inputStream = null;
            this.closeConnections();
            if (this.opened) {
                this.opened = false;
            }
        }
    }

    /**
     * A failure to disconnect is logged and skipped, so the remaining connections are still
     * disconnected. Clearing connection makes getUri and getResponseHeaders return null
     * afterwards.
     */
    public final void closeConnections() {
        while (!this.connections.isEmpty()) {
            HttpURLConnection connection = (HttpURLConnection)this.connections.remove();

            try {
                connection.disconnect();
            } catch (Exception e) {
                AdLog.errorWithThrowable("Unexpected error while disconnecting", e);
            }
        }

        this.connection = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
