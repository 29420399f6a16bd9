// Stand-in for Retrofit's call of an API method (Retrofit itself doesn't run here): one request
// of an API interface, sent with HttpURLConnection. enqueue sends it on a background thread and
// tells the callback on the main thread: onResponse with the converted body for a 2xx reply,
// onFailure with the error otherwise.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class OkHttpCall<T> implements Call<T> {
    public final Retrofit retrofit;
    public final String url;
    /** The form-encoded body of a POST, or null for a GET. */
    public final String form;
    public final Type bodyType;
    private int code;

    public OkHttpCall(Retrofit retrofit, String url, String form, Type bodyType) {
        this.retrofit = retrofit;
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
        for (Object factory : retrofit.converterFactories) {
            if (factory instanceof GsonConverterFactory) {
                return ((GsonConverterFactory) factory).convert(body, bodyType);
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
