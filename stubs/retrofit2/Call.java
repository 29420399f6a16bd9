// Stand-in for Retrofit's Call (Retrofit itself doesn't run here): an HTTP request whose answer
// comes to a Callback; enqueue sends it.
package retrofit2;

public interface Call<T> {
    void enqueue(Callback<T> callback);
}
