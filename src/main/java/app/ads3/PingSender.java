package app.ads3;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Sends pings over HTTP for the app. A failure throws LoadException: code 3 when sending again
 * cannot help (a bad url or a refused request), code 1 otherwise.
 */
public final class PingSender {
    public final Context context;
    public final String versionName;

    public PingSender(Context context, String versionName) {
        this.context = context;
        this.versionName = versionName;
    }

    public final void send(PingRequest request) throws LoadException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.timeoutMs);
            connection.setReadTimeout(request.timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.contentType);
            connection.setRequestProperty("User-Agent", context.getPackageName() + "/" + versionName);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body);
            }
            int status = connection.getResponseCode();
            if (status >= 400 && status < 500) {
                throw new LoadException(3, "Ping refused: " + status);
            }
            if (status < 200 || status >= 300) {
                throw new LoadException(1, "Ping failed: " + status);
            }
        } catch (MalformedURLException e) {
            throw new LoadException(3, "Bad ping url: " + request.url);
        } catch (IOException e) {
            throw new LoadException(1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
