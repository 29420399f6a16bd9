// Stand-in for the HTTP client library (client): one request of an API interface. enqueue sends
// it on a background thread and tells the callback on the main thread: onResponse with the
// converted body for a 2xx reply, onFailure with the error otherwise.
package client;

import android.os.Handler;
import android.os.Looper;

import converter.AbstractSafeParcelable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ResponseCallback<T> implements Call<T> {
    public final DatabaseHelper helper;
    public final String url;
    /** The form-encoded body of a POST, or null for a GET. */
    public final String form;
    public final Type bodyType;
    private int code;

    public ResponseCallback(DatabaseHelper helper, String url, String form, Type bodyType) {
        this.helper = helper;
        this.url = url;
        this.form = form;
        this.bodyType = bodyType;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void enqueue(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ResponseBody body = execute();
                Object converted = convert(body);
                main.post(() -> callback.onResponse(this, new Response(code, converted)));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(this, e));
            }
        }).start();
    }

    private Object convert(ResponseBody body) throws Exception {
        for (Object factory : helper.converterFactories) {
            if (factory instanceof AbstractSafeParcelable) {
                return ((AbstractSafeParcelable) factory).convert(body, bodyType);
            }
        }
        return body;
    }

    private ResponseBody execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            String contentType = connection.getContentType();
            return ResponseBody.create(bytes.toByteArray(), contentType == null ? null : MediaType.parse(contentType));
        } finally {
            connection.disconnect();
        }
    }
}
