package app.ads3;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Sends client-side instrumentation (CSI) pings: each queued batch, with the base parameters and
 * its own, as a request to the CSI server. baseUrl and sdkVersion are set when it is configured.
 */
public class CsiReporter {
    public final BlockingQueue<CsiBatch> queue = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> baseParams = new LinkedHashMap<>();
    public final Set<String> sentKeys = Collections.synchronizedSet(new HashSet<>());
    public String sdkVersion;
    public String baseUrl;

    /** The base parameters with the batch's own over them. */
    public final LinkedHashMap merge(LinkedHashMap base, LinkedHashMap params) {
        LinkedHashMap merged = new LinkedHashMap(base);
        merged.putAll(params);
        return merged;
    }

    /** Sends the parameters to the CSI server, with the payload's text as the body. */
    public final void report(LinkedHashMap params, TypedPayload payload) {
        send(buildUrl(baseUrl, params), (String) payload.payload);
    }

    public final String buildUrl(String base, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /** A GET of the url, or a POST of body when there is one; failures are only logged. */
    public void send(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                AdLog.info("CSI ping failed with status " + status);
            }
        } catch (IOException | RuntimeException e) {
            AdLog.warnWithThrowable("CSI ping failed.", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
