/*
 * Callback type that receives a finished Result of the listened-for value.
 */
package app.listener;

public interface Listener<T>
{
    void onResult(Result<T> result);
}
