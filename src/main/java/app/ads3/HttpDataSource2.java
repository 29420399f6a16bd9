/*
 * Streams an HTTP or HTTPS resource over HttpURLConnection for a caller that calls open with a
 * DataSpec, then read repeatedly, then close. open follows redirects itself up to a fixed count,
 * sends a Range header for partial requests and works out how many bytes to expect from the
 * requested length or from the Content-Length and Content-Range headers. read first discards any
 * leading bytes the server sent before the requested position, then caps each read at the expected
 * length and adds counts to a ByteCounter. IO failures are wrapped in IoWrapperException and
 * rethrown unchecked through rethrow.
 */
package app.ads3;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

public final class HttpDataSource2 implements DataSource2 {
    /**
     * Matches a Content-Range value such as "bytes 100-199/1000"; groups 1 and 2 are the first and
     * last byte, so that example gives 199 - 100 + 1 = 100 bytes.
     */
    public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
    /**
     * One scratch array is shared by every instance for discarding skipped bytes. read takes it
     * with getAndSet(null), so two concurrent skips cannot hold the same array; a thread that
     * finds it taken allocates its own.
     */
    public static final AtomicReference SCRATCH_BUFFER_REF = new AtomicReference<byte[]>();
    public final int connectTimeoutMillis;
    /**
     * Bytes expected from the requested position onward, or -1 when unknown; read stops at this
     * count and treats an earlier end of stream as EOFException.
     */
    public long contentLength;
    public HttpURLConnection connection;
    public final HashSet listeners;
    public final EventSink2 listener;
    public InputStream inputStream;
    public final int readTimeoutMillis;
    public int retryLimit;
    /**
     * Counts bytes already discarded toward requestEnd, and is reset to 0 by open.
     */
    public long skipPosition;
    public final HeadersMap requestProperties;
    /**
     * Number of leading bytes read must discard before returning data; it is nonzero only when a
     * 200 reply answered a request with a non-zero position.
     */
    public long requestEnd;
    public final String userAgent;
    /**
     * Set once open has obtained a stream, and cleared by close.
     */
    public boolean opened;
    public long bytesRead;
    /**
     * Built with a reference to this instance and installed on every HTTPS connection open
     * creates, including each redirect hop.
     */
    public final SocketBufferSslFactory sslSocketFactory;

    /**
     * A null or empty user agent raises IllegalArgumentException. The ByteCounter may be null, in
     * which case byte counts and the transfer-start callback are skipped.
     */
    public HttpDataSource2(String userAgent, ByteCounter byteCounter, int connectTimeout, int readTimeout, int retryLimit) {
        this.sslSocketFactory = new SocketBufferSslFactory(this);
        this.listeners = new HashSet();
        if (TextUtils.isEmpty(userAgent)) {
            throw new IllegalArgumentException();
        }
        this.userAgent = userAgent;
        this.listener = byteCounter;
        this.requestProperties = new HeadersMap();
        this.connectTimeoutMillis = connectTimeout;
        this.readTimeoutMillis = readTimeout;
        this.retryLimit = retryLimit;
    }

    @Override
    public final Map getResponseHeaders() {
        if(this.connection == null) {
            return null;
        }
        return this.connection.getHeaderFields();
    }

    @Override
    public final Uri getUri() {
        if(this.connection == null) {
            return null;
        }
        return Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        try {
            try {
                // Pending skip. When the server ignored the requested offset, the first requestEnd
                // bytes are read and dropped on the first read call before any data is returned.
                // Example: position 5000 with a 200 reply gives requestEnd 5000, consumed in
                // chunks of 4096 and then 904.
                if(this.skipPosition != this.requestEnd) {
                    byte[] skipBuffer = (byte[]) HttpDataSource2.SCRATCH_BUFFER_REF.getAndSet(null);
                    if(skipBuffer == null) {
                        skipBuffer = new byte[4096];
                    }

                    while(this.skipPosition != this.requestEnd) {
                        int toSkip = (int) Math.min(this.requestEnd - this.skipPosition, skipBuffer.length);
                        int skipped = this.inputStream.read(skipBuffer, 0, toSkip);
                        // Checked after every chunk, so a thread interrupted during a long skip
                        // stops with InterruptedIOException.
                        if(Thread.interrupted()) {
                            throw new InterruptedIOException();
                        }

                        // The stream ended before the requested position was reached.
                        if(skipped == -1) {
                            throw new EOFException();
                        }

                        this.skipPosition += skipped;
                        // Skipped bytes still count toward the ByteCounter total because they did
                        // arrive over the connection.
                        if(this.listener != null) {
                            ((ByteCounter) this.listener).totalBytes += skipped;
                        }
                    }

                    // The buffer is returned for reuse only after a complete skip. If an exception
                    // escapes above, the buffer is dropped and a later skip allocates a new one.
                    HttpDataSource2.SCRATCH_BUFFER_REF.set(skipBuffer);
                }

                // Checked after the skip, so a zero-length call still completes any pending skip.
                if(length == 0) {
                    return 0;
                }

                // With a known length, each request is trimmed to what remains, and -1 is returned
                // once bytesRead reaches contentLength without touching the stream. Example:
                // contentLength 1000, bytesRead 900 and length 4096 read at most 100 bytes.
                if(this.contentLength != -1) {
                    long remaining = this.contentLength - this.bytesRead;
                    if(remaining == 0) {
                        return -1;
                    }

                    length = (int) Math.min(length, remaining);
                }

                int read = this.inputStream.read(target, offset, length);
                if(read == -1) {
                    // An early end of stream is an error only when a length was expected; with an
                    // unknown length it is the normal end of data.
                    if(this.contentLength != -1) {
                        throw new EOFException();
                    }

                    return -1;
                }

                this.bytesRead += read;
                if(this.listener != null) {
                    ((ByteCounter) this.listener).totalBytes += read;
                }
                return read;
            }
            catch(IOException e) {
                // The wrapped exception is caught by the outer handler and rethrown unchanged
                // through rethrow, as is any other throwable.
                throw new IoWrapperException(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void close() throws IoWrapperException {
        try {
            if(this.inputStream != null) {
                URLConnection connection = this.connection;
                // -1 stays -1 for an unknown length; otherwise this becomes the count of bytes not
                // yet read.
                long bytesRemaining = this.contentLength;
                if(bytesRemaining != -1) {
                    bytesRemaining -= this.bytesRead;
                }

                int sdkInt = DisplayUtil.sdkInt;
                if(sdkInt == 19 || sdkInt == 20) {
                    // Ends the platform stream early when data may remain unread.
                    try {
                        InputStream stream = connection.getInputStream();
                        // With an unknown length, one byte is read to test whether more data
                        // exists; with a known length, the early end applies only when more than
                        // 2048 bytes remain. Any exception in this block, such as a missing
                        // method, is ignored.
                        if(bytesRemaining == -1 ? stream.read() != -1 : bytesRemaining > 2048) {
                            String className = stream.getClass().getName();
                            // Only these two stream class names are handled, and the method is
                            // looked up on their superclass and made accessible before the call.
                            if(className.equals("com.android.okhttp.internal.http.HttpTransport$ChunkedInputStream")
                                    || className.equals("com.android.okhttp.internal.http.HttpTransport$FixedLengthInputStream")) {
                                Method method = stream.getClass().getSuperclass().getDeclaredMethod("unexpectedEndOfInput");
                                method.setAccessible(true);
                                method.invoke(stream);
                            }
                        }
                    }
                    catch(Exception ignored) {
                    }
                }

                try {
                    this.inputStream.close();
                }
                catch(IOException e) {
                    throw new IoWrapperException(e);
                }
            }
        }
        finally {
            // The finally block runs even when closing the stream throws. It disconnects the
            // connection, clears opened and empties listeners, so the same object can be opened
            // again.
            this.inputStream = null;
            this.closeConnection();
            if(this.opened) {
                this.opened = false;
            }

            this.listeners.clear();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            // Per-open counters start at zero; requestEnd and contentLength are set only after a
            // 2xx reply.
            this.bytesRead = 0;
            this.skipPosition = 0;
            HttpURLConnection httpConnection;
            try {
                URL url = new URL(dataSpec.uri.toString());
                long position = dataSpec.position;
                long length = dataSpec.length;
                int redirectCount = 0;
                while (true) {
                    int nextRedirectCount = redirectCount + 1;
                    // redirectCount is checked before each connection attempt. Attempts with
                    // counts 0 through 21 are made, which allows 21 redirects; a 22nd redirect
                    // fails with "Too many redirects: 22".
                    if (redirectCount > 20) {
                        throw new NoRouteToHostException("Too many redirects: " + nextRedirectCount);
                    }
                    httpConnection = (HttpURLConnection) url.openConnection();
                    if (httpConnection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) httpConnection).setSSLSocketFactory(this.sslSocketFactory);
                    }
                    httpConnection.setConnectTimeout(this.connectTimeoutMillis);
                    httpConnection.setReadTimeout(this.readTimeoutMillis);
                    // Custom request properties are applied first, so the Range, User-Agent and
                    // Accept-Encoding values set below replace same-named custom entries.
                    for (Map.Entry entry : (Set<Map.Entry>) this.requestProperties.getSnapshot().entrySet()) {
                        httpConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }

                    // The Range header is sent only for a non-zero start or a bounded length.
                    // Example: position 100 and length 50 give "bytes=100-149"; position 100 with
                    // length -1 gives "bytes=100-".
                    if (position != 0 || length != -1) {
                        String range = "bytes=" + position + "-";
                        if (length != -1) {
                            range = range + (position + length - 1);
                        }
                        httpConnection.setRequestProperty("Range", range);
                    }
                    httpConnection.setRequestProperty("User-Agent", this.userAgent);
                    // Identity encoding keeps the body uncompressed, so byte offsets and lengths
                    // line up with Range and Content-Length.
                    httpConnection.setRequestProperty("Accept-Encoding", "identity");
                    // Redirects are handled by this loop, so each hop gets this source's headers,
                    // timeouts and SSL factory, and the hop count and protocol checks below apply.
                    httpConnection.setInstanceFollowRedirects(false);
                    httpConnection.setDoOutput(false);
                    httpConnection.connect();
                    int responseCode = httpConnection.getResponseCode();
                    // Any status other than 300, 301, 302, 303, 307 or 308 ends the loop, error
                    // codes included; those are judged after the loop.
                    if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303
                            && responseCode != 307 && responseCode != 308) {
                        this.connection = httpConnection;
                        break;
                    }
                    String location = httpConnection.getHeaderField("Location");
                    httpConnection.disconnect();
                    if (location == null) {
                        throw new ProtocolException("Null location redirect");
                    }
                    // Location is resolved against the current URL, so relative redirects work,
                    // and the result must use http or https.
                    url = new URL(url, location);
                    String protocol = url.getProtocol();
                    if (!"https".equals(protocol) && !"http".equals(protocol)) {
                        throw new ProtocolException("Unsupported protocol redirect: " + protocol);
                    }
                    redirectCount = nextRedirectCount;
                }
            } catch (IOException e) {
                throw new IoWrapperException(("Unable to connect to " + dataSpec.uri.toString()), e);
            }
            int responseCode;
            try {
                responseCode = httpConnection.getResponseCode();
            } catch (IOException e) {
                this.closeConnection();
                throw new IoWrapperException(("Unable to connect to " + dataSpec.uri.toString()), e);
            }
            if (responseCode >= 200 && responseCode <= 299) {
                // A 200 reply to a request with a non-zero position carries the whole resource, so
                // requestEnd makes read discard the first position bytes. A 206 reply starts at
                // the requested byte and needs no skip.
                if (responseCode == 200 && dataSpec.position != 0) {
                    this.requestEnd = dataSpec.position;
                } else {
                    this.requestEnd = 0;
                }
                long requestedLength = dataSpec.length;
                // A length given by the caller is used as is; the headers are consulted only when
                // the length is -1.
                if (requestedLength != -1) {
                    this.contentLength = requestedLength;
                } else {
                    URLConnection urlConnection = this.connection;
                    String contentLengthHeader = urlConnection.getHeaderField("Content-Length");
                    long parsedLength;
                    if (!TextUtils.isEmpty(contentLengthHeader)) {
                        try {
                            parsedLength = Long.parseLong(contentLengthHeader);
                        } catch (NumberFormatException e) {
                            AdLog.error("Unexpected Content-Length [" + contentLengthHeader + "]");
                            parsedLength = -1;
                        }
                    } else {
                        parsedLength = -1;
                    }
                    String contentRangeHeader = urlConnection.getHeaderField("Content-Range");
                    if (!TextUtils.isEmpty(contentRangeHeader)) {
                        Matcher matcher = HttpDataSource2.CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
                        if (matcher.find()) {
                            try {
                                long rangeLength = Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)) + 1;
                                if (parsedLength < 0) {
                                    parsedLength = rangeLength;
                                } else if (parsedLength != rangeLength) {
                                    AdLog.warn("Inconsistent headers [" + contentLengthHeader + "] [" + contentRangeHeader + "]");
                                    parsedLength = Math.max(parsedLength, rangeLength);
                                }
                            } catch (NumberFormatException e) {
                                AdLog.error("Unexpected Content-Range [" + contentRangeHeader + "]");
                            }
                        }
                    }
                    // Bytes that read will discard are subtracted. Example: Content-Length 10000
                    // on a 200 reply for position 4000 gives contentLength 6000.
                    this.contentLength = parsedLength != -1 ? parsedLength - this.requestEnd : -1;
                }
                try {
                    this.inputStream = this.connection.getInputStream();
                } catch (IOException e) {
                    // The connection is closed before the wrapped failure leaves, so no half-open
                    // state remains.
                    this.closeConnection();
                    throw new IoWrapperException(e);
                }
                this.opened = true;
                if (this.listener != null) {
                    ((ByteCounter) this.listener).onTransferStart(this);
                }
                return this.contentLength;
            }
            // Reached only for a non-2xx status. The connection is closed and a
            // ResponseCodeException is thrown; for 416 (range not satisfiable) its cause is a
            // SourceReadException with code 2008.
            this.connection.getHeaderFields();
            this.closeConnection();
            Throwable error = new ResponseCodeException(responseCode, 1);
            if (responseCode == 416) {
                error.initCause(new SourceReadException(2008));
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Disconnect failures are logged rather than thrown, and connection is cleared either way, so
     * a second call does nothing.
     */
    public final void closeConnection() {
        if(this.connection != null) {
            try {
                this.connection.disconnect();
            }
            catch(Exception e) {
                AdLog.errorWithThrowable("Unexpected error while disconnecting", e);
            }

            this.connection = null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
