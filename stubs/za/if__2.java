// Stand-in for Retrofit's Call (Retrofit, under the name the app uses): an HTTP request whose
// answer comes to a za.new__2 callback.
package za;

public interface if__2<T> {
}
