// Stand-in for Retrofit's Response (Retrofit, under the name the app uses): the HTTP status of an
// answer and its body, if__4.
package za;

public class private__2<T> {
    public final int code;
    public final T if__4;

    public private__2(int code, T body) {
        this.code = code;
        this.if__4 = body;
    }
}
