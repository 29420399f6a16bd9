package app.ads3;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends a request over HttpURLConnection and gives the whole response. A failure to connect or
 * read comes out as an UncheckedIOException, one to make the request as an IllegalStateException.
 */
public class NetworkStack {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public HttpResponse interceptRequest(NetworkRequest request) {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            String method = request.requestType >= 0 && request.requestType < METHODS.length
                    ? METHODS[request.requestType] : "GET";
            connection.setRequestMethod(method);
            Map<?, ?> headers = request.getHeaders();
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            List<HttpHeader> responseHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        responseHeaders.add(new HttpHeader(field.getKey(), value));
                    }
                }
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = new byte[0];
            if (in != null && !"HEAD".equals(method) && status != 204 && status != 304) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, read);
                }
                in.close();
                data = bytes.toByteArray();
            }
            return new HttpResponse(status, data, false, SystemClock.elapsedRealtime() - start, responseHeaders);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RequestException e) {
            throw new IllegalStateException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
