/*
 * Runnable that fetches one URL on the network thread and hands the outcome to a worker thread. It
 * reads the status code, the header map and the full body, disconnects, and passes these to
 * deliverResult. deliverResult posts a DeliverResultTask, so the callback is not invoked on the
 * network thread. An IOException is reported as a result; any other throwable is reported without
 * an exception or body and then rethrown.
 */
package app.measurement2;

import app.ads3.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
    public final FetchCallback callback;
    public final URL url;
    public final NetworkClient owner;

    @Override
    public final void run() {
        HttpURLConnection connection;
        int responseCode;
        Map<String, List<String>> map;
        byte[] body;
        // These defaults stay if opening fails: code 0, null headers and a null connection, so the
        // catch blocks can still report a result and skip disconnect.
        responseCode = 0;
        owner.manager.getAppMeasurementService().assertNetworkThread();
        map = null;
        connection = null;
        try {
            URLConnection urlConnection = url.openConnection();
            if (urlConnection instanceof HttpURLConnection) {
                connection = (HttpURLConnection) urlConnection;
                connection.setDefaultUseCaches(false);
                // Timeouts are in milliseconds, 60 s to connect and 61 s per read; redirects are
                // not followed, so a 3xx code is reported as it arrives.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(61000);
                connection.setInstanceFollowRedirects(false);
                connection.setDoInput(true);
            }
            else {
                throw new IOException("Failed to obtain HTTP connection");
            }
            responseCode = connection.getResponseCode();
            map = connection.getHeaderFields();
            InputStream stream = null;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                stream = connection.getInputStream();
                final byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    // Reading stops at end of stream (-1) or on a zero-length read; each chunk of
                    // up to 1024 bytes is appended in order.
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                body = output.toByteArray();
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }
        catch (IOException e) {
            // On I/O failure the exception is delivered with a null body, and the code and headers
            // hold whatever was read before the failure.
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, e, null, map);
            return;
        }
        catch (Throwable thrown) {
            if (connection != null) {
                connection.disconnect();
            }
            // A non-I/O throwable still produces a result, with neither exception nor body, before
            // it is rethrown to the running thread.
            deliverResult(responseCode, null, null, map);
            throw thrown;
        }
        connection.disconnect();
        deliverResult(responseCode, null, body, map);
    }

    public final void deliverResult(final int n, final IOException ex, final byte[] array, final Map map) {
        // The callback is not called here; the task posted to the worker carries this task plus
        // the code, exception, body and headers.
        owner.manager.getAppMeasurementService().runOnWorker(new DeliverResultTask(this, n, ex, array, map));
    }

    public HttpFetchTask(NetworkClient owner, String name, URL url, FetchCallback callback) {
        this.owner = owner;
        Preconditions.checkNotEmpty(name);
        this.url = url;
        this.callback = callback;
    }
}
