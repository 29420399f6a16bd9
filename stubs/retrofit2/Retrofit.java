// Stand-in for Retrofit (Retrofit itself doesn't run here): builds an API interface, such as the
// app's update API (app.update.UpdateApi), from its annotations. Its base address is the system
// property update.api.url when set.
package retrofit2;

import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class Retrofit {
    public final String baseUrl;
    public final List<Object> converterFactories;

    Retrofit(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.converterFactories = builder.converterFactories;
    }

    /** The given API; each call of one of its methods gives a request that enqueue sends. */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> request(method, args));
    }

    private OkHttpCall<Object> request(Method method, Object[] args) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        StringBuilder form = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Query) {
                    append(query, ((Query) annotation).value(), args[i]);
                } else if (annotation instanceof Field) {
                    append(form, ((Field) annotation).value(), args[i]);
                }
            }
        }
        java.lang.reflect.Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        POST post = method.getAnnotation(POST.class);
        if (post != null) {
            return new OkHttpCall<>(this, baseUrl + post.value(), form.toString(), type);
        }
        String url = baseUrl + method.getAnnotation(GET.class).value();
        return new OkHttpCall<>(this, query.length() == 0 ? url : url + "?" + query, null, type);
    }

    private static void append(StringBuilder to, String name, Object value) throws UnsupportedEncodingException {
        if (to.length() > 0) {
            to.append('&');
        }
        to.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }

    public static final class Builder {
        public final List<Object> converterFactories = new ArrayList<>();
        public String baseUrl;

        /** The update server's address, from update.api.url when that is set. */
        public Builder useDefaults() {
            baseUrl = System.getProperty("update.api.url", "https://update.example/");
            return this;
        }

        public Retrofit build() {
            return new Retrofit(this);
        }
    }
}
