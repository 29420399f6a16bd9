/*
 * Callback whose run method may throw the checked ParseException2.
 */
package app.ads3;

public interface ThrowingRunnable
{
    void run() throws ParseException2;
}
