// Stand-in for Retrofit's Callback (Retrofit itself doesn't run here): onResponse gets the response
// of a call, onFailure the failure that kept it from getting one.
package retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
