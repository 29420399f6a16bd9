// Stand-in for Retrofit's Gson converter (Retrofit itself doesn't run here): turns a response body
// into the type a call declares, through Gson; a raw ResponseBody stays as it is.
package retrofit2.converter.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

public final class GsonConverterFactory {
    public final Gson serializer;

    private GsonConverterFactory(Gson serializer) {
        this.serializer = serializer;
    }

    public static GsonConverterFactory create(Gson serializer) {
        return new GsonConverterFactory(serializer);
    }

    public Object convert(ResponseBody body, Type type) throws Exception {
        if (type == ResponseBody.class) {
            return body;
        }
        try {
            return serializer.fromJson(body.source().readString(StandardCharsets.UTF_8), type);
        } finally {
            body.close();
        }
    }
}
