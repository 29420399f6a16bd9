/*
 * Streams one HTTP resource described by a DataSpec. open connects, follows redirects itself, asks
 * for the byte range and works out how many bytes to expect; read then hands out the body, and
 * close tears the connection down. open must run before read, and close resets the stream and
 * connection so the source can be opened again. When the server ignores the range and answers 200
 * with the whole body, read first discards the leading bytes up to the requested position. The
 * listener, if set, hears about every chunk read or skipped and about each successful open.
 */
package app.ads3;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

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
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpDataSource implements DataSource2 {
    /**
     * One 4096-byte skip buffer is shared by all instances. getAndSet hands it to a single reader
     * at a time, and a reader that finds it taken allocates its own. If skipping throws, the
     * buffer is not put back, and a later skip allocates a fresh one.
     */
    public static final AtomicReference recycledBuffer = new AtomicReference((Object) null);
    /**
     * Matches a Content-Range value such as "bytes 100-199/1000", whose first two groups give a
     * range of 199 - 100 + 1 = 100 bytes.
     */
    public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");

    public long bytesRead;
    public long bytesSkipped;
    /**
     * Bytes to discard before the first byte that read returns; nonzero only when a 200 response
     * ignored a requested start position.
     */
    public long bytesToSkip;
    public HttpURLConnection connection;
    /**
     * Body bytes expected after skipping, or -1 when unknown. With a known length, read stops at
     * it and treats an early end of stream as an error.
     */
    public long contentLength;
    public final int connectTimeoutMillis;
    public final EventSink2 listener;
    public InputStream inputStream;
    public boolean opened;
    public final int readTimeoutMillis;
    public final HeadersMap requestProperties;
    public final String userAgent;

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IoWrapperException {
        try {
            // Skipping happens lazily on the first read after open, so open returns without
            // consuming any of the body.
            if (this.bytesSkipped != this.bytesToSkip) {
                byte[] skipBuffer = (byte[]) recycledBuffer.getAndSet((Object) null);
                if (skipBuffer == null) {
                    skipBuffer = new byte[4096];
                }
                while (true) {
                    long skipped = this.bytesSkipped;
                    long toSkip = this.bytesToSkip;
                    if (skipped == toSkip) {
                        break;
                    }
                    int length = (int) Math.min(toSkip - skipped, skipBuffer.length);
                    InputStream inputStream = this.inputStream;
                    int read = inputStream.read(skipBuffer, 0, length);
                    // Thread.interrupted clears the flag while it checks it, so an interrupt
                    // surfaces once, as InterruptedIOException.
                    if (Thread.interrupted()) {
                        throw new InterruptedIOException();
                    }
                    // The stream ended before the requested start position was reached.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.bytesSkipped += read;
                    EventSink2 eventSink2 = this.listener;
                    if (eventSink2 != null) {
                        eventSink2.onEvent(read);
                    }
                }
                recycledBuffer.set(skipBuffer);
            }
            // A zero-length read still performs any pending skip, then returns 0 without touching
            // the stream.
            if (readLength == 0) {
                return 0;
            }
            int bytesToRead = readLength;
            if (this.contentLength != -1) {
                long remaining = this.contentLength - this.bytesRead;
                if (remaining == 0) {
                    return -1;
                }
                // Clamps the request to the bytes left: with contentLength 1000 and bytesRead 990,
                // a request for 4096 reads at most 10.
                bytesToRead = (int) Math.min(readLength, remaining);
            }
            int read = this.inputStream.read(buffer, offset, bytesToRead);
            // An early end is an error only when a length was expected; otherwise -1 is the normal
            // end of data.
            if (read == -1) {
                if (this.contentLength != -1) {
                    throw new EOFException();
                }
                return -1;
            }
            this.bytesRead += read;
            EventSink2 eventSink22 = this.listener;
            if (eventSink22 != null) {
                eventSink22.onEvent(read);
            }
            return read;
        } catch (IOException e) {
            // Every IOException, including EOF and interruption, reaches callers wrapped in
            // IoWrapperException.
            throw new IoWrapperException(e);
        }
    }

    @Override
    public final void close() throws IoWrapperException {
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                // -1 means the number of unread body bytes is unknown.
                long remaining = -1;
                URLConnection uRLConnection = this.connection;
                long length = this.contentLength;
                if (length != -1) {
                    remaining = length - this.bytesRead;
                }
                int sdkInt = DisplayUtil.SDK_INT;
                // On API levels 19 and 20 an unfinished response body is marked as ended before closing.
                if (sdkInt == 19 || sdkInt == 20) {
                    try {
                        InputStream responseStream = uRLConnection.getInputStream();
                        // Looks for leftover body. With an unknown length it reads one byte to
                        // check; with a known length it acts only when more than 2048 bytes remain
                        // unread.
                        if (remaining == -1 ? responseStream.read() != -1 : remaining > 2048) {
                            String name = responseStream.getClass().getName();
                            if (name.equals("com.android.okhttp.internal.http.HttpTransport$ChunkedInputStream") || name.equals("com.android.okhttp.internal.http.HttpTransport$FixedLengthInputStream")) {
                                // The method is looked up on the superclass of the matched
                                // platform stream and invoked reflectively; any failure is ignored
                                // so that closing carries on.
                                Method declaredMethod = responseStream.getClass().getSuperclass().getDeclaredMethod("unexpectedEndOfInput", new Class[0]);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(responseStream, new Object[0]);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new IoWrapperException(e);
                }
            }
        } finally {
            // Runs even when closing the stream throws, so the stream reference, the connection
            // and the opened flag are reset in every case.
            this.inputStream = null;
            closeConnection();
            if (this.opened) {
                this.opened = false;
            }
        }
    }

    @Override
    public final Uri getUri() {
        // The stored connection is the one left after the redirect loop, so this is the final URL;
        // it is null before open and after close.
        URLConnection uRLConnection = this.connection;
        if (uRLConnection == null) {
            return null;
        }
        return Uri.parse(uRLConnection.getURL().toString());
    }

    @Override
    public final Map getResponseHeaders() {
        URLConnection uRLConnection = this.connection;
        if (uRLConnection == null) {
            return null;
        }
        return uRLConnection.getHeaderFields();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IoWrapperException {
        // Counters are reset so a reused instance starts counting afresh; bytesToSkip and
        // contentLength are set again only on a 2xx response.
        this.bytesRead = 0;
        this.bytesSkipped = 0;
        HttpURLConnection httpURLConnection;
        try {
            URL url = new URL(dataSpec.uri.toString());
            long position = dataSpec.position;
            long length = dataSpec.length;
            int redirectCount = 0;
            while (true) {
                int nextRedirectCount = redirectCount + 1;
                // The check runs before each request, so at most 21 requests are made: after 20
                // followed redirects, a 21st redirect response throws with the count 22.
                if (redirectCount > 20) {
                    throw new NoRouteToHostException("Too many redirects: " + nextRedirectCount);
                }
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setConnectTimeout(this.connectTimeoutMillis);
                httpURLConnection.setReadTimeout(this.readTimeoutMillis);
                // Caller-set headers go first, so the Range, User-Agent and Accept-Encoding values
                // set below replace any header of the same name.
                for (Map.Entry entry : (Set<Map.Entry>) this.requestProperties.getSnapshot().entrySet()) {
                    httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                // A range is sent only when a start or a length is given. Position 100 with length
                // 50 asks for "bytes=100-149", and with length -1 for "bytes=100-".
                if (position != 0 || length != -1) {
                    String range = "bytes=" + position + "-";
                    if (length != -1) {
                        range = range + (position + length - 1);
                    }
                    httpURLConnection.setRequestProperty("Range", range);
                }
                httpURLConnection.setRequestProperty("User-Agent", this.userAgent);
                // Identity encoding keeps the byte counts and Range offsets in terms of the stored
                // body rather than a compressed form.
                httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                // Redirects are followed by hand so each hop gets the same headers and its
                // protocol can be checked.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setDoOutput(false);
                httpURLConnection.connect();
                int responseCode = httpURLConnection.getResponseCode();
                // Any response other than these six redirect codes ends the loop and becomes the
                // current connection.
                if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303 && responseCode != 307 && responseCode != 308) {
                    this.connection = httpURLConnection;
                    break;
                }
                String headerField = httpURLConnection.getHeaderField("Location");
                httpURLConnection.disconnect();
                if (headerField == null) {
                    throw new ProtocolException("Null location redirect");
                }
                // A relative Location is resolved against the URL that produced it.
                url = new URL(url, headerField);
                String protocol = url.getProtocol();
                // Only http and https targets are followed, so a redirect cannot switch to another
                // scheme.
                if (!"https".equals(protocol) && !"http".equals(protocol)) {
                    throw new ProtocolException("Unsupported protocol redirect: ".concat(String.valueOf(protocol)));
                }
                redirectCount = nextRedirectCount;
            }
        } catch (IOException e) {
            throw new IoWrapperException("Unable to connect to ".concat(String.valueOf(dataSpec.uri.toString())), e);
        }
        int responseCode;
        try {
            // The code read inside the loop is out of scope here, so it is fetched again from the
            // final connection; on failure the connection is disconnected before the error is
            // rethrown.
            responseCode = httpURLConnection.getResponseCode();
        } catch (IOException e) {
            closeConnection();
            throw new IoWrapperException("Unable to connect to ".concat(String.valueOf(dataSpec.uri.toString())), e);
        }
        if (responseCode >= 200 && responseCode <= 299) {
            this.connection.getContentType();
            long skip;
            // Only a plain 200 means the range was ignored and the body starts at byte 0, so the
            // requested position has to be skipped; a 206 already starts there. For position 500
            // with a 200, 500 bytes are skipped.
            if (responseCode != 200 || (skip = dataSpec.position) == 0) {
                skip = 0;
            }
            this.bytesToSkip = skip;
            long specLength = dataSpec.length;
            // A length from the spec is used as is; otherwise the length comes from the response
            // headers.
            if (specLength != -1) {
                this.contentLength = specLength;
            } else {
                URLConnection uRLConnection = this.connection;
                long resolvedLength = -1;
                long headerLength;
                String contentLengthHeader = uRLConnection.getHeaderField("Content-Length");
                if (!TextUtils.isEmpty(contentLengthHeader)) {
                    try {
                        headerLength = Long.parseLong(contentLengthHeader);
                    } catch (NumberFormatException e) {
                        Log.e("DefaultHttpDataSource", "Unexpected Content-Length [" + contentLengthHeader + "]");
                        headerLength = -1;
                    }
                } else {
                    headerLength = -1;
                }
                String contentRangeHeader = uRLConnection.getHeaderField("Content-Range");
                if (!TextUtils.isEmpty(contentRangeHeader)) {
                    Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
                    if (matcher.find()) {
                        try {
                            // The range length is end - start + 1. When Content-Length disagrees,
                            // the larger of the two is kept and a warning is logged.
                            long rangeLength = (Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1))) + 1;
                            if (headerLength < 0) {
                                headerLength = rangeLength;
                            } else if (headerLength != rangeLength) {
                                Log.w("DefaultHttpDataSource", "Inconsistent headers [" + contentLengthHeader + "] [" + contentRangeHeader + "]");
                                headerLength = Math.max(headerLength, rangeLength);
                            }
                        } catch (NumberFormatException e) {
                            Log.e("DefaultHttpDataSource", "Unexpected Content-Range [" + contentRangeHeader + "]");
                        }
                    }
                }
                // The header length also counts the skipped bytes, so they are removed: a 200 with
                // Content-Length 2000 and position 500 gives contentLength 1500.
                if (headerLength != -1) {
                    resolvedLength = headerLength - this.bytesToSkip;
                }
                this.contentLength = resolvedLength;
            }
            try {
                this.inputStream = this.connection.getInputStream();
            } catch (IOException e) {
                closeConnection();
                throw new IoWrapperException(e);
            }
            // opened is set only after the body stream has been obtained.
            this.opened = true;
            EventSink2 eventSink2 = this.listener;
            if (eventSink2 != null) {
                eventSink2.onUpdate(this, dataSpec);
            }
            // Returns the expected byte count, or -1 when it is unknown.
            return this.contentLength;
        }
        // Only non-2xx responses reach this point. The connection is closed before
        // HttpResponseException is thrown, and a 416 (range not satisfiable) gets a
        // SourceReadException as its cause.
        this.connection.getHeaderFields();
        closeConnection();
        HttpResponseException httpResponseException = new HttpResponseException(responseCode);
        if (responseCode == 416) {
            httpResponseException.initCause(new SourceReadException(2008));
        }
        throw httpResponseException;
    }

    /**
     * Disconnect errors are only logged, and the field is cleared either way, so a later call does
     * nothing.
     */
    public final void closeConnection() {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            try {
                httpURLConnection.disconnect();
            } catch (Exception e) {
                Log.e("DefaultHttpDataSource", "Unexpected error while disconnecting", e);
            }
            this.connection = null;
        }
    }

    public HttpDataSource(String userAgent, EventSink2 listener, int connectTimeoutMillis, int readTimeoutMillis) {
        // A null or empty user agent is rejected with IllegalArgumentException; every request
        // sends this value as User-Agent.
        if (!TextUtils.isEmpty(userAgent)) {
            this.userAgent = userAgent;
            this.listener = listener;
            this.requestProperties = new HeadersMap();
            this.connectTimeoutMillis = connectTimeoutMillis;
            this.readTimeoutMillis = readTimeoutMillis;
            return;
        }
        throw new IllegalArgumentException();
    }
}
