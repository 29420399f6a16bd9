// Stand-in for Retrofit's Response (Retrofit itself doesn't run here): the HTTP status of an
// answer and its body().
package retrofit2;

public class Response<T> {
    public final int code;
    private final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public T body() {
        return body;
    }
}
