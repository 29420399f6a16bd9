// Stand-in for the JSON converter of the HTTP client library (converter): turns a response body
// into the type a call declares, through Gson; a raw ResponseBody stays as it is.
package converter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

public final class AbstractSafeParcelable {
    public final Gson serializer;

    public AbstractSafeParcelable(Gson serializer) {
        this.serializer = serializer;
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
