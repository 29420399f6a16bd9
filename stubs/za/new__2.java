// Stand-in for Retrofit's Callback (Retrofit, under the name the app uses): do__5 gets the response
// of a call, if__4 the failure that kept it from getting one.
package za;

public interface new__2<T> {
    void do__5(if__2<T> call, private__2<T> response);

    void if__4(if__2<T> call, Throwable t);
}
