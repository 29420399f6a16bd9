package app.ads3;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/** Pings an ad's URLs (clicks, tracking) with a plain GET, off the calling thread. */
public class UrlSink {
    public final Executor executor;

    public UrlSink() {
        this(ThreadPools.defaultExecutor);
    }

    public UrlSink(Executor executor) {
        this.executor = executor;
    }

    /** Sends one ping; signals, when given, are the ones the URL was built with. */
    public void send(String url, SignalsResult signals) {
        executor.execute(() -> ping(url));
    }

    public static void ping(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                AdLog.warn("Ping failed: " + status + " " + url);
            }
        } catch (IOException | RuntimeException e) {
            AdLog.warnWithThrowable("Ping failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
