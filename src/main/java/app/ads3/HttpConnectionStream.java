/*
 * Exposes an HttpURLConnection's response body as a stream, using the error body when the normal
 * body cannot be opened, and disconnects the connection on close.
 */
package app.ads3;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpConnectionStream extends FilterInputStream {
    
    public final HttpURLConnection connection;
    
    
    // Falls back to the error stream when the response has no readable body
    private static InputStream openStream(HttpURLConnection connection) throws IOException {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }
    
    public HttpConnectionStream(HttpURLConnection connection) throws IOException {
        super(HttpConnectionStream.openStream(connection));
        this.connection = connection;
    }
    
    
    @Override
    public final void close() throws IOException {
        try {
            super.close();
        } finally {
            this.connection.disconnect();
        }
    }
}
